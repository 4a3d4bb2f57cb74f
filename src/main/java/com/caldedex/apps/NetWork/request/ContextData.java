package com.caldedex.apps.NetWork.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of App/getLGoods: one page of the goods found for a keyword.
 */
public class ContextData {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String title;
        private double cost;
        /**
         * Picture addresses, the first one being the goods' cover.
         */
        private ArrayList<String> pics;

        public String getTitle() {
            return title;
        }

        public double getCost() {
            return cost;
        }

        public ArrayList<String> getPics() {
            return pics;
        }
    }
}
