/*
 * Gson request body for adding a card: number, expiry month and year, and security code, all as
 * strings, plus a fixed type marker.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class AddCardPostModel {
    @SerializedName("card_cvc")
    private String cardCvc;
    @SerializedName("card_expire_year")
    private String cardExpireYear;
    /**
     * Kept as a string rather than an int, so a leading zero such as month "03" survives
     * serialization.
     */
    @SerializedName("card_expire_month")
    private String cardExpireMonth;
    @SerializedName("card_number")
    private String cardNumber;
    /**
     * Fixed at "card" with no setter; the bank variant sends "bank" under the same type key.
     */
    @SerializedName("type")
    private String type="card";

    public String getCardCvc() {
        return cardCvc;
    }

    public String getCardExpireMonth() {
        return cardExpireMonth;
    }

    public String getCardExpireYear() {
        return cardExpireYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardCvc(String cardCvc) {
        this.cardCvc = cardCvc;
    }

    public void setCardExpireMonth(String cardExpireMonth) {
        this.cardExpireMonth = cardExpireMonth;
    }

    public void setCardExpireYear(String cardExpireYear) {
        this.cardExpireYear = cardExpireYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
