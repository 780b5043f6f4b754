/*
 * Nests a UserBean holding the balance and a list of entries inside the shared result. Both the
 * balance and each entry's amount are Strings, so totals must be parsed before adding. Each
 * entry's type is an int that reads 0 when unset.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * The wallet balance and its entries.
 */
public class WalletDetailBean extends BaseHttpResultBean {

    /**
     * Null until set, so read money only after a null check.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        /**
         * Text as received, so summing entries to check it needs BigDecimal: "1.10" plus "2.20"
         * gives exactly 3.30, where double gives 3.3000000000000003.
         */
        private String money;
        /**
         * Null until set, which is distinct from an empty list.
         */
        private List<UsermoneyBean> usermoney;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<UsermoneyBean> getUsermoney() {
            return usermoney;
        }

        public void setUsermoney(List<UsermoneyBean> usermoney) {
            this.usermoney = usermoney;
        }

        public static class UsermoneyBean {

            private String addtime;
            private String money;
            private String title;
            private int type;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
