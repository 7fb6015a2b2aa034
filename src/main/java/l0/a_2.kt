package l0

/**
 * Declared nowhere in the first commit, which keeps only the resume frames of its steps f and E
 * (app.data.EmitResumeStateE/F): the frames save no locals, so each step takes one value and
 * hands back what it resumes with.
 */
class a_2 {
    suspend fun f(value: Any?): Any? = value

    suspend fun E(value: Any?): Any? = value
}
