package com.brasano.prnondemand.models.response_models.getPaymentDetails;

/**
 * The "detail" object of a payment lookup. No screen reads its contents, so it declares no
 * fields and Gson skips whatever the server sends in it.
 */
public class Detail {
}
