/*
 * Launch screen: lists the names from the categories string array and, on a tap, starts
 * GirdViewActivity with the tapped name as extra "key1".
 */
package com.lanrobex.doordesignideas.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrobex.doordesignideas.R;

/**
 * The launcher: lists the categories and opens the tapped one's grid.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Final so the click listener can read it; the list adapter holds the same array in the
        // same order, so a click position indexes it directly.
        final String[] categories = getResources().getStringArray(R.array.categories);
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, GirdViewActivity.class);
                // The tapped name, e.g. "Office Doors", goes as "key1"; the tests expect the grid
                // built from it to be titled "Office Doors Design".
                i.putExtra("key1", categories[position]);
                startActivity(i);
            }
        });
    }
}
