package kotlinx.android.synthetic.main.activity_document_preview

import android.app.Activity
import com.brasano.prnondemand.R

// Views of layout activity_document_preview, looked up by id on the Activity showing it, as the
// kotlin-android-extensions plugin made them.

val Activity.parentView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.parentView)!!

val Activity.imageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView)!!

val Activity.back: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.back)!!

val Activity.upload: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.upload)!!
