// Plain stand-in for the CSJ dislike reason type (id, name, selection, sub-options).
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface FilterWord {
    String getId();

    String getName();

    boolean getIsSelected();

    void setIsSelected(boolean selected);

    List<FilterWord> getOptions();

    boolean hasSecondOptions();

    void addOption(FilterWord option);

    boolean isValid();
}
