/*
 * Shows a full-screen update prompt with no toolbar or drawer, and switches the message and button
 * text to the upgrade wording when the launch intent carries "is_upgrade" true. The update button
 * goes to UpdateClickListener. Pressing back ends the process.
 */
package com.brasano.prnondemand.views

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.callbacks.BaseDrawerActivity
import app.core.main.ui.UpdateClickListener
import com.brasano.prnondemand.R
import kotlin.system.exitProcess

class UpdateActivity : BaseDrawerActivity() {

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling and ends the whole process with status 0, so the user
        // cannot go back to earlier screens.
        exitProcess(ZERO_VALUE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        if (intent.getBooleanExtra("is_upgrade", false)) {
            findViewById<TextView>(R.id.message2).setText(R.string.upgrade_message)
            findViewById<AppCompatButton>(R.id.update).text = getString(R.string.upgrade)
        }

        findViewById<AppCompatButton>(R.id.update)
            .setOnClickListener(UpdateClickListener(this))
    }
}
