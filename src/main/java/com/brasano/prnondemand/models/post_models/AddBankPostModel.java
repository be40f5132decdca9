/*
 * Gson request body for adding a bank account: routing number, account number, holder name,
 * account type and country, plus a fixed type marker.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class AddBankPostModel {

    @SerializedName("bank_routing")
    private String bankRouting;
    @SerializedName("bank_account")
    private String bankAccount;
    /**
     * Fixed at "bank" with no setter, so every serialized body carries it; AddCardPostModel sends
     * "card" under the same key.
     */
    @SerializedName("type")
    private String type="bank";
    @SerializedName("bank_account_name")
    private String bankAccountName;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountCountry() {
        return bankAccountCountry;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankRouting() {
        return bankRouting;
    }

    /**
     * Declared after the getters but serialized like the fields above; Gson maps each field by its
     * SerializedName key, not by where it is declared.
     */
    @SerializedName("bank_account_type")
    private String bankAccountType;
    @SerializedName("bank_account_country")
    private String bankAccountCountry;

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAccountCountry(String bankAccountCountry) {
        this.bankAccountCountry = bankAccountCountry;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBankRouting(String bankRouting) {
        this.bankRouting = bankRouting;
    }

}
