/*
 * Binds a list of Bean entries to list rows, with the constructor's identifier choosing the row
 * type: 1 shows katha names, 2 shows video names. getView reuses a recycled row if one is given
 * and otherwise inflates the matching layout. It then sets the one text field for that row type
 * and starts a slide-in animation. The animation's direction depends on lastPosition, which is
 * shared between calls.
 */
package com.zalrarel.santoshimatavratkatha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrarel.santoshimatavratkatha.R;
import com.zalrarel.santoshimatavratkatha.bean.Bean;

import java.util.ArrayList;

public class BeanAdapter extends ArrayAdapter<Bean> {

	private LayoutInflater inflater;
	Context appContext;
	/**
	 * Picks both the layout and the text field to fill; any value other than 1 or 2 inflates and
	 * fills nothing.
	 */
	private int requestFor;
	private ArrayList<Bean> beanList;
	Bean obj;
	View holder;
	/**
	 * Starts at 0 and is overwritten after each row is drawn.
	 */
	private int lastPosition;

	public BeanAdapter(Context context, int requestIdentifier, ArrayList<Bean> listOfObj) {
		super(context, requestIdentifier, listOfObj);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.appContext = context;
		this.requestFor = requestIdentifier;
		this.beanList = listOfObj;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// A non-null recycled row keeps its old layout and is only refilled.
		holder = view;
		if (holder == null) {
			// 1 = katha list rows, 2 = video list rows
			switch (requestFor) {

			case 1: {
				holder = inflater.inflate(R.layout.custom_lay_katha_list, null);
				break;
			}
			case 2: {
				holder = inflater.inflate(R.layout.custom_layout_video, null);
				break;
			}
			}
		}

		// Any exception while filling is printed and swallowed, so the row keeps whatever text it
		// last held.
		try {
			System.out.println("----------------------" + beanList);
			obj = beanList.get(position);
			if (obj != null) {
				switch (requestFor) {

				case 1: {
					TextView txtKathaName = holder.findViewById(R.id.txtkathaName);
					txtKathaName.setText(beanList.get(position).getKathaName());
					break;
				}
				case 2: {
					TextView txtVideoName = holder.findViewById(R.id.txtVideoName);
					txtVideoName.setText(beanList.get(position).getVideoName());
					break;
				}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// slide-in animation, direction depends on scroll direction
		Animation animation = AnimationUtils.loadAnimation(appContext,
				(position > lastPosition) ? R.anim.slide_in_left_list : R.anim.slide_in_right_list);
		// For example, drawing position 5 right after 4 slides in from the left, and then drawing
		// 3 slides in from the right.
		holder.startAnimation(animation);
		lastPosition = position;
		return holder;

	}
}
