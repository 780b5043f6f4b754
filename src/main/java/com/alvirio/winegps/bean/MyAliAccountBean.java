/*
 * Models a reply listing accounts, each an AccountsBean that pairs a useraccount_id with the
 * account text.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * The user's withdraw accounts.
 */
public class MyAliAccountBean extends BaseHttpResultBean {

    /**
     * Null when the reply has no accounts key, which differs from an empty list.
     */
    private List<AccountsBean> accounts;

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        this.accounts = accounts;
    }

    /**
     * Static, so an entry can be built on its own; both of its fields are null when their keys are
     * absent.
     */
    public static class AccountsBean {

        private String useraccount_id;
        private String account;

        public String getUseraccount_id() {
            return useraccount_id;
        }

        public void setUseraccount_id(String useraccount_id) {
            this.useraccount_id = useraccount_id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
