/*
 * Gson model for one selectable shift. The three server fields are set only by Gson or the
 * one-argument constructor, while isEnabled and isSelected are plain mutable flags. Equality and
 * hashing use only shiftKey.
 */
package com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig

import com.google.gson.annotations.SerializedName

class AvailableShift {
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("shift_hr")
    var shiftHr: Int? = null
        private set

    @SerializedName("shift_key")
    var shiftKey: String? = null
        private set

    var isEnabled = true
    var isSelected = false

    constructor() {}
    constructor(shiftKey: String?) {
        this.shiftKey = shiftKey
    }

    /**
     * Shifts with the same shiftKey are equal whatever their label, hours or flags, so contains
     * and indexOf match by key alone.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as AvailableShift
        return shiftKey == that.shiftKey
    }

    override fun hashCode(): Int {
        return shiftKey?.hashCode() ?: 0
    }
}
