package kabu.iasdqo.tool.fragment;

import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.ad.AdFragment;

/**
 * Only supplies its layout; everything else comes from AdFragment.
 */
public class EmptyFrament extends AdFragment   {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }
}
