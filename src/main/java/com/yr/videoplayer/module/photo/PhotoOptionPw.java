/*
 * A popup window type that adds nothing to the library base class.
 */
package com.yr.videoplayer.module.photo;

import razerdp.basepopup.BasePopupWindow;

public class PhotoOptionPw extends BasePopupWindow {}
