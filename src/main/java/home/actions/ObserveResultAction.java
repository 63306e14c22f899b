/*
 * One-argument lambda that casts its argument to ResultInfo and pushes it into the view model's
 * resultInfo stream; a null argument is dropped, and an argument of any other type fails the cast.
 */
package home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import results.ResultInfo;

public final class ObserveResultAction extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public ObserveResultAction(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ResultInfo info = (ResultInfo) obj;
        if (info != null) {
            this.viewModel.resultInfo.onNext(info);
        }
        return Unit.INSTANCE;
    }
}
