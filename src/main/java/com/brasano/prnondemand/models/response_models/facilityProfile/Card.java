package com.brasano.prnondemand.models.response_models.facilityProfile;

import e.f.c.w.b_2;

import java.util.List;

/**
 * Plain card record with no validation, and every field starts null. Fields typed Object accept
 * whatever shape the parsed data had, so check the runtime type before casting or displaying them.
 */
public class Card {

/**
 * The address fields and their check results are Object, not String. Handle both a missing value
 * and a non-string value.
 */
@b_2("address_city")
private Object addressCity;
@b_2("address_country")
private Object addressCountry;
@b_2("address_line1")
private Object addressLine1;
@b_2("address_line1_check")
private Object addressLine1Check;
@b_2("address_line2")
private Object addressLine2;
@b_2("address_state")
private Object addressState;
@b_2("address_zip")
private Object addressZip;
@b_2("address_zip_check")
private Object addressZipCheck;
@b_2("brand")
private String brand;
@b_2("country")
private String country;
@b_2("customer")
private String customer;
@b_2("cvc_check")
private String cvcCheck;
@b_2("dynamic_last4")
private Object dynamicLast4;
/**
 * Stored as given. Nothing enforces a month of 1 to 12 or any year format, and either value may be
 * null.
 */
@b_2("exp_month")
private Integer expMonth;
@b_2("exp_year")
private Integer expYear;
@b_2("fingerprint")
private String fingerprint;
@b_2("funding")
private String funding;
@b_2("id")
private String id;
@b_2("last4")
private String last4;
/**
 * The elements are typed Object and are not checked.
 */
@b_2("metadata")
private List<Object> metadata = null;
/**
 * name and dynamicLast4 are Object, unlike brand and last4, which are String.
 */
@b_2("name")
private Object name;
@b_2("number")
private String number;
@b_2("object")
private String object;
@b_2("tokenization_method")
private Object tokenizationMethod;

public Object getAddressCity() {
return addressCity;
}

public Object getAddressCountry() {
return addressCountry;
}

public Object getAddressLine1() {
return addressLine1;
}

public Object getAddressLine1Check() {
return addressLine1Check;
}

public Object getAddressLine2() {
return addressLine2;
}

public Object getAddressState() {
return addressState;
}

public Object getAddressZip() {
return addressZip;
}

public Object getAddressZipCheck() {
return addressZipCheck;
}

public String getBrand() {
return brand;
}

public String getCountry() {
return country;
}

public String getCustomer() {
return customer;
}

public String getCvcCheck() {
return cvcCheck;
}

public Object getDynamicLast4() {
return dynamicLast4;
}

public Integer getExpMonth() {
return expMonth;
}

public Integer getExpYear() {
return expYear;
}

public String getFingerprint() {
return fingerprint;
}

public String getFunding() {
return funding;
}

public String getId() {
return id;
}

public String getLast4() {
return last4;
}

public List<Object> getMetadata() {
return metadata;
}

public Object getName() {
return name;
}

public String getNumber() {
return number;
}

public String getObject() {
return object;
}

public Object getTokenizationMethod() {
return tokenizationMethod;
}

public void setAddressCity(Object addressCity) {
this.addressCity = addressCity;
}

public void setAddressCountry(Object addressCountry) {
this.addressCountry = addressCountry;
}

public void setAddressLine1(Object addressLine1) {
this.addressLine1 = addressLine1;
}

public void setAddressLine1Check(Object addressLine1Check) {
this.addressLine1Check = addressLine1Check;
}

public void setAddressLine2(Object addressLine2) {
this.addressLine2 = addressLine2;
}

public void setAddressState(Object addressState) {
this.addressState = addressState;
}

public void setAddressZip(Object addressZip) {
this.addressZip = addressZip;
}

public void setAddressZipCheck(Object addressZipCheck) {
this.addressZipCheck = addressZipCheck;
}

public void setBrand(String brand) {
this.brand = brand;
}

public void setCountry(String country) {
this.country = country;
}

public void setCustomer(String customer) {
this.customer = customer;
}

public void setCvcCheck(String cvcCheck) {
this.cvcCheck = cvcCheck;
}

public void setDynamicLast4(Object dynamicLast4) {
this.dynamicLast4 = dynamicLast4;
}

public void setExpMonth(Integer expMonth) {
this.expMonth = expMonth;
}

public void setExpYear(Integer expYear) {
this.expYear = expYear;
}

public void setFingerprint(String fingerprint) {
this.fingerprint = fingerprint;
}

public void setFunding(String funding) {
this.funding = funding;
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

public void setName(Object name) {
this.name = name;
}

public void setNumber(String number) {
this.number = number;
}

public void setObject(String object) {
this.object = object;
}

public void setTokenizationMethod(Object tokenizationMethod) {
this.tokenizationMethod = tokenizationMethod;
}

}
