/*
 * Pager adapter that makes one page per text in entries. Each page shows the text, an underlined
 * "n / total" heading and a share button. Pages are views inflated from item_ukhane and added
 * straight to the container. The view itself is the key ViewPager tracks, which isViewFromObject
 * and destroyItem rely on.
 */
package com.dalnetra.marathiukhane;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class UkhaneAdapter extends PagerAdapter {
    Context mContext;
    String[] entries;
    ArrayList totalList;
    String length;
    /**
     * Scratch field rewritten for each page, used only to build the heading.
     */
    private String headingtips;

    UkhaneAdapter(Context context, String[] list) {
        mContext = context;
        entries = list;


    }

    /**
     * Only this constructor sets totalList and length, which instantiateItem reads. totalList
     * needs at least entries.length items.
     */
    public UkhaneAdapter(DetailsActivity detailsActivity, String[] list, String length, ArrayList totallist) {
        mContext = detailsActivity;
        entries = list;
        totalList = totallist;
        this.length = length;


    }

    @Override
    public int getCount() {
        // One page per text.
        return entries.length;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching, so the view is added to the container only once, below.
        View itemView = mLayoutInflater.inflate(R.layout.item_ukhane, container, false);
        final TextView ukhane = itemView.findViewById(R.id.ukhane);
        final TextView heading = itemView.findViewById(R.id.tv_heading);
        ImageView share = itemView.findViewById(R.id.share);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the page's current text, followed by two newlines, through the system
                // chooser.
                String s = ukhane.getText().toString() + "\n\n";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Ukhane");
                sendIntent.putExtra(Intent.EXTRA_TEXT, s);
                mContext.startActivity(Intent.createChooser(sendIntent, "Sharing Option"));
            }
        });

        ukhane.setText(entries[position]);
        // The page number comes from totalList, not from position; for example, position 0 with
        // totalList [1, 2, 3] and length "3" gives "1 / 3".
        headingtips = totalList.get(position) + " / " + length;
        SpannableString content = new SpannableString(headingtips);
        // The underline spans the whole heading.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        heading.setText(content);

        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
