/* Stand-in for labters' document scanner CropperErrorType (no registry serves the library): why a crop failed. */
package com.labters.documentscanner.base;

public enum CropperErrorType {
    CROP_ERROR
}
