/*
 * Plain data holder for a bank-account record that Gson fills by matching snake_case JSON keys to
 * camelCase fields. Apart from metadata, every field is a String. The class has no logic or
 * validation: each getter and setter only reads or writes its field, and a key missing from the
 * JSON leaves its field null.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bank {

/**
 * Each field is set only when the JSON has the exact key in its annotation. A renamed key leaves
 * the field null with no error.
 */
@SerializedName("account_holder_name")
private String accountHolderName;
@SerializedName("account_holder_type")
private String accountHolderType;
@SerializedName("bank_name")
private String bankName;
@SerializedName("country")
private String country;
@SerializedName("currency")
private String currency;
@SerializedName("customer")
private String customer;
@SerializedName("fingerprint")
private String fingerprint;
@SerializedName("id")
private String id;
/**
 * Kept as a String, so leading zeros survive, as in "0042", which an integer type would lose.
 */
@SerializedName("last4")
private String last4;
/**
 * Elements are untyped, so Gson builds generic values: numbers become Double, JSON objects become
 * maps and strings stay String. Callers must check the type before casting. The field stays null
 * when the key is absent.
 */
@SerializedName("metadata")
private List<Object> metadata = null;
@SerializedName("number")
private String number;
@SerializedName("object")
private String object;
/**
 * Stored as a String, so formatting and leading zeros are kept exactly as they arrive.
 */
@SerializedName("routing_number")
private String routingNumber;
@SerializedName("status")
private String status;

public String getAccountHolderName() {
return accountHolderName;
}

public String getAccountHolderType() {
return accountHolderType;
}

public String getBankName() {
return bankName;
}

public String getCountry() {
return country;
}

public String getCurrency() {
return currency;
}

public String getCustomer() {
return customer;
}

public String getFingerprint() {
return fingerprint;
}

public String getId() {
return id;
}

public String getLast4() {
return last4;
}

/**
 * Returns the stored list itself, so changes made through the result also change this object's
 * metadata.
 */
public List<Object> getMetadata() {
return metadata;
}

public String getNumber() {
return number;
}

public String getObject() {
return object;
}

public String getRoutingNumber() {
return routingNumber;
}

public String getStatus() {
return status;
}

public void setAccountHolderName(String accountHolderName) {
this.accountHolderName = accountHolderName;
}

public void setAccountHolderType(String accountHolderType) {
this.accountHolderType = accountHolderType;
}

public void setBankName(String bankName) {
this.bankName = bankName;
}

public void setCountry(String country) {
this.country = country;
}

public void setCurrency(String currency) {
this.currency = currency;
}

public void setCustomer(String customer) {
this.customer = customer;
}

public void setFingerprint(String fingerprint) {
this.fingerprint = fingerprint;
}

public void setId(String id) {
this.id = id;
}

public void setLast4(String last4) {
this.last4 = last4;
}

public void setMetadata(List<Object> metadata) {
this.metadata = metadata;
}

public void setNumber(String number) {
this.number = number;
}

public void setObject(String object) {
this.object = object;
}

public void setRoutingNumber(String routingNumber) {
this.routingNumber = routingNumber;
}

public void setStatus(String status) {
this.status = status;
}

}
