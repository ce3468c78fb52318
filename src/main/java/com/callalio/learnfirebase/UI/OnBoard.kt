/*
 * Shows a single onboarding screen whose next button records a flag through PreferenceHelper and
 * then opens Home_Screen in place of this activity.
 */
package com.callalio.learnfirebase.UI

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.callalio.learnfirebase.ApiManager.PreferenceHelper
import com.callalio.learnfirebase.R

class OnBoard : AppCompatActivity() {
    var btn_next:ImageButton?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board)
        findViews()
        setEvents()
    }
    private fun setEvents(){
        btn_next!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is written before navigating, so it is stored even though this activity
                // finishes right after.
                PreferenceHelper.getInstance().setNewuser(true)
                val intent = Intent(this@OnBoard, Home_Screen::class.java)
                intent.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                // Finishing removes the onboarding screen, so back from Home_Screen does not
                // return here.
                finish()
            }
        })
    }
    private fun findViews() {
        btn_next=findViewById(R.id.btn_next)
    }
}
