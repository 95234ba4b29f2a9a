/*
 * Builds a developer screen as a list of text labels, each mapped to an ItemAction in an
 * insertion-ordered map. The labels are copied into the list that the ArrayAdapter shows, and
 * tapping a row looks up and runs the action under that label. Actions write a stored flag, count
 * taps, show a share dialog, or start a cloud fetch. The fetch uses the ad module of the Amoled
 * instance taken in onCreate and reports back to this activity as its MessageListener.
 */
package com

import amoled.open.alpha.cloud.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.common.CloudFetchTask
import ad.pangle.ConfigStore
import ad.pangle.MessageListener
import ad.pangle.TaskSign
import com.global.rocket.app.databinding.DialogShareBinding

class InnerTestActivity : AppCompatActivity(), AdapterView.OnItemClickListener, MessageListener<Any> {
    private val items = ArrayList<String>()
    /**
     * Maps each row label to its action; LinkedHashMap keeps insertion order, so row positions
     * follow the order of initActions.
     */
    private val actions = LinkedHashMap<String, ItemAction>()
    private var clickCount = 0
    private var amoled: Amoled? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dev_activity)
        val editText = findViewById<EditText>(R.id.editText)
        // Fills items before the adapter wraps that same list, so the rows are there when the list
        // is attached.
        initActions()
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            items
        )
        val listView = findViewById<ListView>(R.id.list)
        listView.setAdapter(adapter)
        listView.setOnItemClickListener(this)
        // fetchCloud dereferences this with !!, so it relies on onCreate having stored a non-null
        // instance.
        amoled = Amoled.companion.get()
    }

    private fun initActions() {
        actions["clear rate"] = ClearRateAction()
        actions["warning"] = object : ItemAction {
            override fun execute() {
                clickCount++
            }
        }
        actions["show share"] = ShowShareAction()
        actions["build info"] = object : ItemAction {
            override fun execute() {
                buildInfo()
            }
        }
        actions["fetch cloud"] = object : ItemAction {
            override fun execute() {
                fetchCloud()
            }
        }
        // Labels go in insertion order, so position 0 is "clear rate" and position 2 is "show
        // share".
        items.addAll(actions.keys)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val item = items[position]
        // The !! holds because every entry in items came from actions.keys.
        val action = actions[item]!!
        action.execute()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResult(data: Any?) {

    }

    override fun onTaskFinished(taskSign: TaskSign) {
    }

    override fun onFailure(tag: String) {
    }

    private fun buildInfo() {
    }

    private fun fetchCloud() {
        val adModule = amoled!!.adModule
        // Passes the activity as the listener, so results come back through onResult,
        // onTaskFinished and onFailure below.
        CloudFetchTask(adModule, this).execute(true)
    }

    interface ItemAction {
        fun execute()
    }

    private class ClearRateAction : ItemAction {
        override fun execute() {
            // Stores false under "rate_alive" in ConfigStore.
            ConfigStore.put("rate_alive", false)
        }
    }

    /** Shows the share dialog; its share button hands the app's store link to a share target. */
    private inner class ShowShareAction : ItemAction {
        override fun execute() {
            val share = DialogShareBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(this@InnerTestActivity).setView(share.root).show()
            share.shareBtn.setOnClickListener {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                // Uses the dialog's shareTitle text as the chooser title.
                startActivity(Intent.createChooser(send, share.shareTitle.text))
                // Closes the dialog once the chooser has been started.
                dialog.dismiss()
            }
            share.shareLaterBtn.setOnClickListener { dialog.dismiss() }
        }
    }
}
