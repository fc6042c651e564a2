package com.oblevia.maker.database.entity

/** A row of model_content: one cached model as JSON, keyed by its id. */
data class ModelContentEntity(
    val modelId: String,
    val payloadJson: String,
    val updatedAtMillis: Long,
)
