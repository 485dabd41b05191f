/*
 * Router opens this activity for /producer/producerDetail. The "title" extra becomes the window
 * title, and it may be null.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;
import android.os.Bundle;

/** The producer's page: shows the producer's title. */
public class ProductDetailListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
