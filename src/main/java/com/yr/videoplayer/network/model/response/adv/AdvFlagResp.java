package com.yr.videoplayer.network.model.response.adv;

/**
 * The server's ad flags: one AdvFlagEnum value per ad slot.
 */
public class AdvFlagResp {
    private String adv1Flag, adv2Flag, adv3Flag, adv4Flag, adv5Flag, adv6Flag;

    public String getAdv1Flag() {
        return adv1Flag;
    }

    public void setAdv1Flag(String adv1Flag) {
        this.adv1Flag = adv1Flag;
    }

    public String getAdv2Flag() {
        return adv2Flag;
    }

    public void setAdv2Flag(String adv2Flag) {
        this.adv2Flag = adv2Flag;
    }

    public String getAdv3Flag() {
        return adv3Flag;
    }

    public void setAdv3Flag(String adv3Flag) {
        this.adv3Flag = adv3Flag;
    }

    public String getAdv4Flag() {
        return adv4Flag;
    }

    public void setAdv4Flag(String adv4Flag) {
        this.adv4Flag = adv4Flag;
    }

    public String getAdv5Flag() {
        return adv5Flag;
    }

    public void setAdv5Flag(String adv5Flag) {
        this.adv5Flag = adv5Flag;
    }

    public String getAdv6Flag() {
        return adv6Flag;
    }

    public void setAdv6Flag(String adv6Flag) {
        this.adv6Flag = adv6Flag;
    }
}
