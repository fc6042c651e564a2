package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/problem/category/list; also a work order's category, parsed with valueOf (ordinal 0 printer, 1 software, 2 model/web, 3 filament). */
@Serializable
enum class ProblemCategory {
    PRINTER,
    SOFTWARE,
    MODEL_WEB,
    FILAMENT,
}
