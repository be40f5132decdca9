package com.brasano.prnondemand.models.response_models.facilityProfile;

/**
 * One entry of the profile's "excludelist". No screen reads the entries, so it declares no
 * fields and Gson skips whatever the server sends in them.
 */
public class Excludelist {
}
