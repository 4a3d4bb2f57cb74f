package com.caldedex.apps.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyUtil {

    /**
     * Formats an amount given as text as money: "3595.1" gives "￥3,595.10".
     */
    public static String numberFormatMoney(String money) {
        return new DecimalFormat("￥#,##0.00", new DecimalFormatSymbols(Locale.CHINA)).format(new BigDecimal(money));
    }
}
