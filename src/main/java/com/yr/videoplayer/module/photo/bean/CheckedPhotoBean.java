/*
 * Serializable holder for one photo entry: a checked flag plus name, path and date strings, each
 * with a plain getter and setter; nothing here validates or formats the values.
 */
package com.yr.videoplayer.module.photo.bean;

import java.io.Serializable;

public class CheckedPhotoBean implements Serializable{
	/**
	 * Starts false until set_check is called.
	 */
	private boolean _check;
	private String _name;
	private String _path;
	private String _date;

	public String get_date() {
		return _date;
	}

	public String get_name() {
		return _name;
	}

	public String get_path() {
		return _path;
	}

	public boolean is_check() {
		return _check;
	}

	public void set_check(boolean _check) {
		this._check = _check;
	}

	public void set_date(String _date) {
		this._date = _date;
	}

	public void set_name(String _name) {
		this._name = _name;
	}

	public void set_path(String _path) {
		this._path = _path;
	}

}
