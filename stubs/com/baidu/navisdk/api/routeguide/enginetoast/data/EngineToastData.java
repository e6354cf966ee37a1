// Stand-in for Baidu Navi SDK's EngineToastData: one toast of the guidance engine.
package com.baidu.navisdk.api.routeguide.enginetoast.data;

public class EngineToastData {
    private int id, displayDuration, iconType, level, enBaseMapType;
    private String title, subText, voice;

    public int getId() { return id; }
    public void setId(int v) { id = v; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getSubText() { return subText; }
    public void setSubText(String v) { subText = v; }
    public String getVoice() { return voice; }
    public void setVoice(String v) { voice = v; }
    public int getDisplayDuration() { return displayDuration; }
    public void setDisplayDuration(int v) { displayDuration = v; }
    public int getIconType() { return iconType; }
    public void setIconType(int v) { iconType = v; }
    public int getLevel() { return level; }
    public void setLevel(int v) { level = v; }
    public int getEnBaseMapType() { return enBaseMapType; }
    public void setEnBaseMapType(int v) { enBaseMapType = v; }
}
