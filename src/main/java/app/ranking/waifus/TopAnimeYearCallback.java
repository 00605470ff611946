package app.ranking.waifus;

import java.util.ArrayList;

import app.admin.callbacks.ExceptionHelpers;
import app.admin.callbacks.ParamCheckHelpers;
import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.random.Random;

public final class TopAnimeYearCallback implements va.t {
    public final kotlin.jvm.internal.Ref.IntRef count;
    public final va.c_2 parent;
    public final ArrayList<AnimeFb> waifus;

    public final Function1<AnimeFb, Unit> onResult;

    public TopAnimeYearCallback(kotlin.jvm.internal.Ref.IntRef intRef, va.c_2 dataSnapshot, Function1<? super AnimeFb, Unit> itemClicklistener, ArrayList<AnimeFb> arrayList) {
        this.count = intRef;
        this.parent = dataSnapshot;
        this.onResult = (Function1<AnimeFb, Unit>) itemClicklistener;
        this.waifus = arrayList;
    }

    @Override
    public final void a(va.d_2 databaseError) {
        String toString = ParamCheckHelpers.checkedBuilder(databaseError, "p0", "The read failed: ").append(databaseError.a).toString();
        System.out.println((Object) toString);
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        try {
            va.b_2 children = dataSnapshot.b();
            while (children.e.hasNext()) {
                ib.m_2 node = (ib.m_2) children.e.next();
                children.f.b.p(node.a.e);
                AnimeFb animeFb = eb.a_2.b(ib.i_2.i(node.b).e.getValue(), AnimeFb.class);
                // Only entries that deserialize are added and counted.
                if (animeFb != null) {
                    this.waifus.add(animeFb);
                    this.count.element++;
                }
            }
            // Once every anime of the parent snapshot is loaded, pick one at random
            if (this.count.element == ((int) this.parent.c())) {
                Function1 itemClicklistener = this.onResult;
                Object obj = this.waifus.get(Random.Default.nextInt(0, this.waifus.size()));
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[Random.nextInt(0, arrayList.size)]");
                itemClicklistener.invoke(obj);
            }
        } catch (Exception e) {
            String stringBuilder2 = ExceptionHelpers.appendAndBuild(e, new StringBuilder("Excepción getTopAnimeActualYear: "));
            System.out.println((Object) stringBuilder2);
        }
    }
}
