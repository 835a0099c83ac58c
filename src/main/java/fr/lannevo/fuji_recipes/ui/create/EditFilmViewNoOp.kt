package fr.lannevo.fuji_recipes.ui.create

/** Action that does nothing. */
data object EditFilmViewNoOp : () -> Unit {
    /**
     * Has no effect however often it runs; one shared, equal instance.
     */
    override fun invoke() {}
}
