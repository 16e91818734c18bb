package com.yr.videoplayer.network.enums;

/**
 * The server's on/off value of an ad flag (AdvFlagResp).
 */
public enum AdvFlagEnum {
    ON("1"),
    OFF("0");

    private final String value;

    AdvFlagEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
