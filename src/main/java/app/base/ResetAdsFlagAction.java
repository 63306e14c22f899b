package app.base;

import java.util.Objects;

import fh.a_2;

import gh.j_2;

import ixvelio.app.remove.repository.AdsService;

import kotlin.Unit;

public final class ResetAdsFlagAction extends j_2 implements a_2 {
    public final BaseActivity fragment;

    public ResetAdsFlagAction(BaseActivity fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        Objects.requireNonNull(AdsService.Companion);
        // The flag is cleared before onReady runs, so onReady sees app-open loading as finished.
        AdsService.appOpenLoading = false;
        fragment.onReady();
        return Unit.INSTANCE;
    }

}
