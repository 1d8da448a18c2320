/*
 * Reads two values from the dataset in a q22 pair and passes them, with the pair's dd0 request, to
 * MapViewModel.fetchValue. It returns null when pair.f is null. Mode 0 expects an e51 dataset and
 * any other mode a u53.
 */
package unnamed

class DoubleFetchCoroutine(
    private val source: MapViewModel,
    private val mode: Byte
) : suspend (q22) -> Double? {

    override suspend fun invoke(pair: q22): Double? {
        return when (mode.toInt()) {
            0 -> fetchFirst(pair)
            else -> fetchSecond(pair)
        }
    }

    private suspend fun fetchFirst(pair: q22): Double? {
        val dataset = pair.f as e51? ?: return null
        val request = pair.g as dd0
        val a = dataset.a
        val b = dataset.b
        return MapViewModel.fetchValue(request, a, b)
    }

    private suspend fun fetchSecond(pair: q22): Double? {
        val dataset = pair.f as u53? ?: return null
        val request = pair.g as dd0
        val a = dataset.e
        val b = dataset.f
        return MapViewModel.fetchValue(request, a, b)
    }
}
