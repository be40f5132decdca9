/*
 * Gson model for a facility's saved payment setup. It holds identifiers for the customer, card and
 * bank, nested Card and Bank objects, a token, a type and timestamps. It is reached from
 * FacilityProfileDetail.getPaymentdetail, and its getters and setters read and write these fields
 * directly without transformation.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class Paymentdetail implements BaseModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("card_id")
    private String cardId;
    @SerializedName("bank_id")
    private String bankId;
    /**
     * Declared as Object, so Gson stores whatever the JSON holds here as a generic value. A number
     * becomes a Double, an object becomes a map, and null stays null.
     */
    @SerializedName("recipient_id")
    private Object recipientId;
    @SerializedName("card")
    private Card card;
    /**
     * Read from the JSON key "bank" although the field and its accessors use the name bankInfo.
     */
    @SerializedName("bank")
    private Bank bankInfo;
    @SerializedName("token")
    private String token;
    @SerializedName("type")
    private String type;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    private ArrayList<String> paymentOptions;

    public String getBankId() {
        return bankId;
    }

    public Bank getBankInfo() {
        return bankInfo;
    }

    public Card getCard() {
        return card;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getId() {
        return id;
    }

    public ArrayList<String> getPaymentOptions() {
        return paymentOptions;
    }

    public Object getRecipientId() {
        return recipientId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankInfo(Bank bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaymentOptions(ArrayList<String> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public void setRecipientId(Object recipientId) {
        this.recipientId = recipientId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int getViewType() {
        // Fixed tag distinct from 101, 103 and 106 used by the sibling models.
        return 102;
    }
}
