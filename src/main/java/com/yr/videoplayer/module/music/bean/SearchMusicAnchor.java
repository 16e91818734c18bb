/*
 * Plain data holder of five string fields, each read and written by its own getter and setter
 * without validation or conversion. toString renders all five for logging.
 */
package com.yr.videoplayer.module.music.bean;

public class SearchMusicAnchor {

    private String author_id;
    private String author_name;
    private String avatar;
    /**
     * Kept as a String rather than a boolean, so any text the source supplies is stored unchanged
     * and callers must interpret it themselves.
     */
    private String is_publish;
    private String sizable_avatar;

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIs_publish() {
        return is_publish;
    }

    public String getSizable_avatar() {
        return sizable_avatar;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_publish(String is_publish) {
        this.is_publish = is_publish;
    }

    public void setSizable_avatar(String sizable_avatar) {
        this.sizable_avatar = sizable_avatar;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes; a null field appends the text null, giving for
        // example author_name='null', so a missing value and the literal string null print the
        // same.
        StringBuilder stringBuffer = new StringBuilder("SearchMusicAnchor{");
        stringBuffer.append("author_id='").append(author_id).append('\'');
        stringBuffer.append(", author_name='").append(author_name).append('\'');
        stringBuffer.append(", avatar='").append(avatar).append('\'');
        stringBuffer.append(", is_publish='").append(is_publish).append('\'');
        stringBuffer.append(", sizable_avatar='").append(sizable_avatar).append('\'');
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
