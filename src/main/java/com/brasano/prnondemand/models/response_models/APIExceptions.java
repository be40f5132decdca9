/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.brasano.prnondemand.models.response_models;

public class APIExceptions {
}
