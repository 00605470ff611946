package app.callbacks2;

public final class RankingAddSuccess implements j8.f_2 {
    @Override
    public final void d(Object o) {
        System.out.println((Object) "Ranking item add success");
    }
}
