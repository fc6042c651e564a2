package unnamed

import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's push service, which the manifest declares for firebase-messaging's
 * MESSAGING_EVENT: the push host hands it each new registration token, which is stored as the FCM
 * id (UserPreferences.saveFcmFid, DataStore key FCM_FID) and, while an account is signed in,
 * registered for it (NotifyMessageApi.addPushToken). The first commit has the key, the store and the
 * API call but not this class; its dependencies come from the singleton component (ids 5, 11, 27).
 */
class PushMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        val component = (applicationContext as MakerApplication).generatedComponent() as ComponentImpl
        val preferences = component.provider5.get() as UserPreferences
        val api = component.provider11.get() as NotifyMessageApi
        (component.provider27.get() as CoroutineScope).launch {
            preferences.saveFcmFid(token)
            if (preferences.tokenFlow.first().isNotEmpty()) api.addPushToken(PushTokenBody(token, "Android"))
        }
    }
}
