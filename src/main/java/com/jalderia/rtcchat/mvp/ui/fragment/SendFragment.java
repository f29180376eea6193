/*
 * Inflates the fragment_send layout and does nothing else.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalderia.rtcchat.R;

public class SendFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_send,container,false);
    }
}
