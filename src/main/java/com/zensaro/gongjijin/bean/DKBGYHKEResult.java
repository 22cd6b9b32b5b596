/*
 * Overrides YWCLResult2's yhkje getters with its own double field. The setter widens a float, so
 * 0.1f reads back as 0.10000000149011612.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class DKBGYHKEResult extends YWCLResult2 {

    private double yhkje;

    public DKBGYHKEResult() {
    }

    @Override
    public double getYhkje() {
        return this.yhkje;
    }

    @Override
    public String getYhkjeStr() {
        return FormatUtils.formatMoney(yhkje);
    }

    public void setYhkje(float yhkje) {
        this.yhkje = yhkje;
    }
}
