/*
 * Holds one label and value pair tied to a withdraw fragment; after construction the pair is
 * readable only through its two getters.
 */
package com.zensaro.gongjijin.ui.loan2;

class InfoItem {

    final BaseWithdrawFragment owner;
    private String label;
    private String value;

    public InfoItem(BaseWithdrawFragment owner, String label, String value) {
        this.owner = owner;
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

}
