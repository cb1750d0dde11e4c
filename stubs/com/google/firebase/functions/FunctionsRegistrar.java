package com.google.firebase.functions;

import android.content.Context;
import camera2.ComponentContainer;
import components.QualifiedType;

// Stand-in for Firebase Functions' component registrar: the functions component built from the container.
public class FunctionsRegistrar {
    public final Context context;
    public final Object liteExecutor;
    public final Object uiExecutor;

    public FunctionsRegistrar(Context context, Object liteExecutor, Object uiExecutor) {
        this.context = context;
        this.liteExecutor = liteExecutor;
        this.uiExecutor = uiExecutor;
    }

    /** Builds the component from the container's Context and the two qualified executors. */
    public static FunctionsRegistrar a(QualifiedType lite, QualifiedType ui, ComponentContainer container) {
        return new FunctionsRegistrar((Context) container.get(Context.class), container.get(lite), container.get(ui));
    }
}
