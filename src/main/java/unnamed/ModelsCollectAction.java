package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The collect sheet's save on the Models tab: (model id, chosen folder ids) goes to the view model
 * as a SendMessageTask with the chosen folders: the body of the ComposeLambda group's fall-through kind (29, the one
 * ModelsScreenKt builds), which hands over to this.
 */
public final class ModelsCollectAction implements Function2 {
    public final Object captured;
    public final byte kind;

    public ModelsCollectAction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ModelsViewModel viewModel = (ModelsViewModel) captured;
        List<FavoriteModel> folders = new ArrayList<>();
        for (Object folder : viewModel.state.getValue().favoritesFolder) {
            if (((List) second).contains(((FavoriteModel) folder).id)) {
                folders.add((FavoriteModel) folder);
            }
        }
        viewModel.g(new SendMessageTask((String) first, folders));
        return Unit.INSTANCE;
    }
}
