/*
 * Wraps a list of billing methods as a BaseModel whose getViewType always returns 107.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile

import com.brasano.prnondemand.models.local_model.BaseModel

data class InvoiceRates(
    val listView: List<BillingMethod>
) : BaseModel {
    override fun getViewType(): Int =
        107


}
