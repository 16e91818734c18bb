package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: one audio item (local file or online track),
 * with the fourteen values the app stores in its SQLite tables.
 */
public class AudioBean extends a_2 {
    private long audioId;
    private long audioDurtion;
    private String audioName;
    private String audioCover;
    private String audioPath;
    private String nickname;
    private String userid;
    private String avatar;
    private long audioSize;
    private String audioAlbumName;
    private String audioType;
    private String audioDescribe;
    private String audioHashKey;
    private long addtime;

    public long getAudioId() { return audioId; }
    public void setAudioId(long audioId) { this.audioId = audioId; }
    public long getAudioDurtion() { return audioDurtion; }
    public void setAudioDurtion(long audioDurtion) { this.audioDurtion = audioDurtion; }
    public String getAudioName() { return audioName; }
    public void setAudioName(String audioName) { this.audioName = audioName; }
    public String getAudioCover() { return audioCover; }
    public void setAudioCover(String audioCover) { this.audioCover = audioCover; }
    public String getAudioPath() { return audioPath; }
    public void setAudioPath(String audioPath) { this.audioPath = audioPath; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public long getAudioSize() { return audioSize; }
    public void setAudioSize(long audioSize) { this.audioSize = audioSize; }
    public String getAudioAlbumName() { return audioAlbumName; }
    public void setAudioAlbumName(String audioAlbumName) { this.audioAlbumName = audioAlbumName; }
    public String getAudioType() { return audioType; }
    public void setAudioType(String audioType) { this.audioType = audioType; }
    public String getAudioDescribe() { return audioDescribe; }
    public void setAudioDescribe(String audioDescribe) { this.audioDescribe = audioDescribe; }
    public String getAudioHashKey() { return audioHashKey; }
    public void setAudioHashKey(String audioHashKey) { this.audioHashKey = audioHashKey; }
    public long getAddtime() { return addtime; }
    public void setAddtime(long addtime) { this.addtime = addtime; }
}
