package unnamed;

/**
 * What the model search screen asks its view model's submit to do (ModelSearchViewModel,
 * ModelDislikeTaskC in the first commit); DislikeInfo (dislike a model or item with a reason) is one.
 */
public interface ModelSearchIntent {
}
