/*
 * Runs one of several view-model actions as a resumable coroutine body, picked by kind: account,
 * login, device, favorites, print, profile and printer-control flows. invoke asks create for a
 * fresh instance with the same kind, first and second, then starts invokeSuspend with a successful
 * Unit. Before each suspending call an action stores a step number in label. Each resumption
 * re-enters invokeSuspend with that call's value, and label picks where to continue, while flag
 * restores the saved boolean. Most actions mark a busy uiState with compare-and-set loops and
 * report through the view model's event channels.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn



import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import android.net.Uri
import com.qiditech.maker.R

/**
 * Rethrows the failure a resumption value carries. The bodies below read the resumption's raw value
 * (a Result's boxed content), so the standard library's Result.throwOnFailure does not apply.
 */
private fun Any?.throwOnFailure() {
  // Result.Failure and Result.value are internal to the standard library. The INVISIBLE_MEMBER and
  // INVISIBLE_REFERENCE suppressions at the top are what let this check and invokeSuspend reach
  // them.
  if (this is Result.Failure) throw exception
}

/**
 * Coroutine body shared by several view-model actions. [kind] selects the action, [label]
 * records where a suspended run resumes and [flag] keeps the boolean carried across a suspension.
 */
class ActionRunner : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Step to resume at. It is 0 on the first run, then holds the number written just before each
   * suspending call. A value that an action's branches don't expect throws IllegalStateException.
   */
  @JvmField
  var label: Byte = 0

  /**
   * Selects the action in invokeSuspend and the constructor that create uses. It is fixed for an
   * instance, and create carries it into each fresh instance.
   */
  @JvmField
  val kind: Byte

  /**
   * The two action inputs, first and second. Which is the view model and which the parameters
   * depends on kind: kinds 4, 9 and 11 carry their parameters in first, and kind 14 carries an
   * enum in first.
   */
  @JvmField
  val first: Any?

  @JvmField
  val second: Any?

  @JvmField
  var flag: Boolean = false

  /**
   * Builds a kind 14 printer-control run. flag starts as the given boolean, and the pause branch
   * of dispatchAction passes it to setPaused.
   */
  constructor(action: Enum<*>, viewModel: PrinterControlViewModel, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
    kind = 14
    first = action
    second = viewModel
    this.flag = flag
  }

  /**
   * Kind 12: updates the account, clears the busy state, and on success shows the relogin message
   * and then sends LoginRequiredEvent(true). When the update returns false, only the busy state is
   * cleared. No message and no event are sent.
   */
  private fun checkUpdateRelogin(result: Any?): Any? {
    // outcome starts as the resumption value. On label 1 it already holds the Boolean from
    // updateEmail or updatePhone and falls through to the shared handling below.
    var outcome = result
    val viewModel = first as AccountSettingsViewModel
    val events = viewModel.events
    val currentLabel = label.toInt()
    val suspended: Any? = COROUTINE_SUSPENDED
    var success = false
    run l1@{
      // Resumption branches: label 3 comes after the LoginRequiredEvent send and finishes. Label 2
      // comes after the message and goes on to the event. Label 1 comes after the update call and
      // goes on to clear the busy state.
      if (currentLabel != 0) {
        if (currentLabel != 1) {
          if (currentLabel != 2) {
            if (currentLabel == 3) {
              outcome.throwOnFailure()
              return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // flag was set to success before the message send suspended. It is read back here
          // because locals are lost once the method returns COROUTINE_SUSPENDED.
          success = flag
          outcome.throwOnFailure()
          return@l1
        }
        outcome.throwOnFailure()
      } else {
        outcome.throwOnFailure()
        val repository = viewModel.repository
        val params = second as UpdateAccountParams
        val account = params.account
        val code = params.code
        // label is written before the call starts, so that if the call suspends, the next
        // resumption knows the update's Boolean is waiting in the result.
        label = 1
        // A phone number and an email address are changed through their own paths.
        outcome = (suspend { if (account.contains('@')) repository.updateEmail(code, account, "") else repository.updatePhone(code, account) }).startCoroutineUninterceptedOrReturn(this)
        // startCoroutineUninterceptedOrReturn returns either the call's value at once or
        // COROUTINE_SUSPENDED. In the second case this run returns too and continues later with
        // label 1.
        if (outcome === suspended) return suspended
      }
      success = outcome as Boolean
      val uiState = viewModel.uiState
      // The new state ignores the value read, so the loop repeats only when another writer changes
      // uiState between the read and the swap.
      while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(value, AccountSettingsUiState(false))) {
          if (success) {
            val text = viewModel.context.getString(R.string.user_update_success_relogin)
            flag = success
            label = 2
            // break leaves the loop only when the message send finished without suspending. The
            // run then drops out of l1 to the event send, just as a resumption with label 2 does.
            if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
            break
          }
          return Unit
        }
      }
    }
    val event = LoginRequiredEvent(true)
    flag = success
    label = 3
    // Completes with Unit when the send finishes at once. Otherwise a later resumption with label
    // 3 completes it.
    if (ChannelMessages.send(events, event, this) === suspended) return suspended
    return Unit
  }

  /**
   * Kind 13: uploads params.images through the view model. When that yields a list, it submits the
   * list with the target, content and category through submitFeedback, and on success shows a
   * message and navigates back. Labels 1 to 4 resume after the upload, the submit, the message and
   * the navigation event.
   */
  private fun submitModels(result: Any?): Any? {
    val params = second as ModelSubmitParams
    val viewModel = first as ModelSubmitViewModel
    val events = viewModel.events
    val uiState = viewModel.uiState
    val uploadProgress = viewModel.uploadProgress
    val currentLabel = label.toInt()
    val suspended: Any? = COROUTINE_SUSPENDED
    // Only label 0 checks the incoming result here. Resumption labels check it inside the when
    // below, so an unknown label throws before any step runs.
    if (currentLabel == 0) {
      result.throwOnFailure()
    } else if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3 && currentLabel != 4) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    // The progress and busy state are cleared on every exit except a suspension.
    try {
      // The nested run blocks act as jump targets. Returning to l5, l4 or l1 continues with the
      // step after that block, which is how each resumption label picks up midway through the
      // sequence.
      run l1@{
        var success = false
        run l4@{
          var submitted: Any? = null
          run l5@{
            var uploaded: Any? = null
            when (currentLabel) {
              0 -> {
                label = 1
                uploaded = (suspend { viewModel.uploadImages(params.images) }).startCoroutineUninterceptedOrReturn(this)
                if (uploaded === suspended) return suspended
              }
              1 -> {
                result.throwOnFailure()
                uploaded = result
              }
              2 -> {
                result.throwOnFailure()
                submitted = result
                return@l5
              }
              3 -> {
                success = flag
                result.throwOnFailure()
                return@l4
              }
              else -> {
                result.throwOnFailure()
                return@l1
              }
            }
            // A null list from uploadImages ends the action after clearing the progress and the
            // busy state, with no submit and no message.
            val images = uploaded as List<String>?
            if (images == null) {
              uploadProgress.value = null
              do {
                val value = uiState.value
              } while (!uiState.compareAndSet(value, clearModelsState(value as ModelSubmitUiState)))
              return Unit
            }
            // Before submitting, the state's second boolean is set to true. clearModelsState sets
            // it back to false when the run ends.
            uploadProgress.value = null
            do {
              val value = uiState.value
            } while (!uiState.compareAndSet(value, ModelSubmitUiState.copy(value as ModelSubmitUiState, false, true, null, 5)))
            val modelRepository = viewModel.modelRepository
            label = 2
            submitted = (suspend { modelRepository.submitFeedback(params.targetId, params.content, params.categoryId, images) }).startCoroutineUninterceptedOrReturn(this)
            if (submitted === suspended) return suspended
          }
          // A false submit result leaves through l1 with no message. The cleanup after the try
          // still runs.
          success = submitted as Boolean
          if (!success) return@l1
          val text = viewModel.context.getString(R.string.models_submit_success)
          flag = success
          label = 3
          if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
        }
        // Reached when the message send finishes at once or when a resumption comes with label 3.
        flag = success
        label = 4
        if (ChannelMessages.send(events, NavigateBackEvent.INSTANCE, this) === suspended) return suspended
      }
    } catch (e: Throwable) {
      uploadProgress.value = null
      do {
        val value = uiState.value
      } while (!uiState.compareAndSet(value, clearModelsState(value as ModelSubmitUiState)))
      throw e
    }
    // Runs when l1 is left without a throw: after a false submit, after the navigation event, or
    // on a resumption with label 4.
    uploadProgress.value = null
    do {
      val value = uiState.value
    } while (!uiState.compareAndSet(value, clearModelsState(value as ModelSubmitUiState)))
    return Unit
  }

  /**
   * Kind 14: maps the enum ordinal to a print-controller call. Ordinal 17 calls cancel(false), 18
   * passes flag to setPaused and 19 calls resume; any other ordinal returns Unit at once. The
   * call's value is never read, only its failure on resumption.
   */
  private fun dispatchAction(result: Any?): Any? {
    val viewModel = second as PrinterControlViewModel
    val currentLabel = label.toInt()
    val unit: Any? = Unit
    if (currentLabel == 0) {
      result.throwOnFailure()
      // The ordinal of the action enum decides the call, so reordering that enum's constants
      // changes which controller method runs.
      val ordinal = (first as Enum<*>).ordinal
      val suspended: Any? = COROUTINE_SUSPENDED
      when (ordinal) {
        17 -> {
          val printController = viewModel.printController
          label = 1
          val sent = (suspend { printController.cancel(false) }).startCoroutineUninterceptedOrReturn(this)
          if (sent === suspended) return suspended
          return unit
        }
        18 -> {
          val printController = viewModel.printController
          val enabled = flag
          // Labels don't follow the ordinal order: 1 follows cancel, 2 follows resume and 3
          // follows setPaused. All three resume the same way below.
          label = 3
          if ((suspend { printController.setPaused(enabled) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
          return unit
        }
        19 -> {
          val printController = viewModel.printController
          label = 2
          val sent = (suspend { printController.resume() }).startCoroutineUninterceptedOrReturn(this)
          if (sent === suspended) return suspended
          return unit
        }
        else -> return unit
      }
    }
    // All three labels share this tail, because nothing after a controller call depends on its
    // result.
    if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      return null
    }
    result.throwOnFailure()
    return unit
  }

  /**
   * Reset builders shared by the cleanup paths of kinds 13 and 4.
   */
  companion object {
    @JvmStatic
    fun clearModelsState(state: ModelSubmitUiState): ModelSubmitUiState {
      return ModelSubmitUiState.copy(state, false, false, null, 5)
    }

    @JvmStatic
    fun clearFavoritesState(state: FavoritesUiState): FavoritesUiState {
      return FavoritesUiState.copy(state, false, false, null, 6)
    }
  }

  /**
   * Kind 10: marks the detail screen busy and unbinds the device, passing the string "Android". It
   * then clears the busy state, shows a success or failure message, and navigates back only on
   * success. Labels 1 to 3 follow the unbind, the message and the navigation.
   */
  private fun unbindDevice(result: Any?): Any? {
    val viewModel = first as DeviceDetailViewModel
    val events = viewModel.events
    val uiState = viewModel.uiState
    val currentLabel = label.toInt()
    val suspended: Any? = COROUTINE_SUSPENDED
    var success = false
    run l1@{
      var outcome: Any? = null
      if (currentLabel != 0) {
        if (currentLabel != 1) {
          if (currentLabel != 2) {
            if (currentLabel == 3) {
              result.throwOnFailure()
              return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          success = flag
          result.throwOnFailure()
          return@l1
        }
        result.throwOnFailure()
        outcome = result
      } else {
        result.throwOnFailure()
        // Sets the first boolean of the detail state for the request. The matching copy after the
        // call sets it back to false.
        do {
          val value = uiState.value
        } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, true, false, false, false, false, false, false, 254)))
        val deviceRepository = viewModel.deviceRepository
        val deviceId = (second as UnbindDeviceParams).deviceId
        label = 1
        outcome = (suspend { deviceRepository.unbindDevice(deviceId, "Android") }).startCoroutineUninterceptedOrReturn(this)
        if (outcome === suspended) return suspended
      }
      // The message is sent for both outcomes. success picks the string and is saved in flag, so a
      // resumption with label 2 can still decide whether to navigate.
      success = outcome as Boolean
      do {
        val value = uiState.value
      } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 254)))
      val text = viewModel.context.getString(if (success) R.string.device_unbind_success else R.string.device_unbind_failed)
      flag = success
      label = 2
      if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
    }
    // A failed unbind ends here, once its failure message has been shown.
    if (success) {
      flag = success
      label = 3
      if (ChannelMessages.send(events, NavigateBackEvent.INSTANCE, this) === suspended) return suspended
    }
    return Unit
  }

  /**
   * Kind 11: checks the nickname length, then saves the name through updateUserInfo while the
   * profile is marked busy. On success it shows a message and navigates back. A name that fails
   * the check only gets a tip message. Messages and navigation both go through
   * viewModel.navigator.
   */
  private fun editNickname(result: Any?): Any? {
    var outcome = result
    val nickname = (first as NicknameParams).nickname
    val viewModel = second as ProfileViewModel
    val context: Context = viewModel.context
    val uiState = viewModel.uiState
    val events = viewModel.navigator
    val currentLabel = label.toInt()
    val suspended: Any? = COROUTINE_SUSPENDED
    var success = false
    run l1@{
      if (currentLabel != 0) {
        if (currentLabel != 1) {
          if (currentLabel != 2) {
            // Labels 3 and 4 both end the run: 3 follows the back navigation and 4 follows the
            // length tip.
            if (currentLabel != 3 && currentLabel != 4) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            outcome.throwOnFailure()
            return Unit
          }
          success = flag
          outcome.throwOnFailure()
          return@l1
        }
        outcome.throwOnFailure()
      } else {
        outcome.throwOnFailure()
        // Nicknames must be 2 to 20 characters long.
        val length = nickname.length
        // For example, a 1-character name fails the first test and a 21-character name fails the
        // second, while names of 2 and 20 characters pass. A rejected name is never saved and
        // leaves uiState untouched.
        if (2 > length || length >= 21) {
          val text = context.getString(R.string.user_edit_nickname_tip)
          label = 4
          if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
          return Unit
        }
        // Busy is set only after the check passes, so a rejected name never leaves the screen
        // busy.
        do {
          val value = uiState.value
        } while (!uiState.compareAndSet(value, ProfileUiState(true)))
        val repository = viewModel.repository
        label = 1
        outcome = (suspend { repository.updateUserInfo(nickname) }).startCoroutineUninterceptedOrReturn(this)
        if (outcome === suspended) return suspended
      }
      // Shared by the first run and by a resumption with label 1, which both reach here holding
      // the Boolean from updateUserInfo.
      success = outcome as Boolean
      while (true) {
        val value = uiState.value
        if (uiState.compareAndSet(value, ProfileUiState(false))) {
          if (success) {
            val text = context.getString(R.string.edit_success)
            flag = success
            label = 2
            if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
            break
          }
          return Unit
        }
      }
    }
    // Reached after the success message, either directly or through a resumption with label 2.
    flag = success
    label = 3
    if (ChannelMessages.send(events, NavigateBackEvent.INSTANCE, this) === suspended) return suspended
    return Unit
  }

  /**
   * Takes the scope and the completion. It builds a fresh instance through create and starts it at
   * label 0 with a successful Unit, so invoke leaves this instance's label and flag as they are.
   */
  override fun invoke(scope: Any?, completion: Any?): Any? {
    val kind = this.kind
    val unit = Unit
    val coroutineScope = scope as CoroutineScope
    val continuation = completion as Continuation<Any?>
    // Every branch, including else, does the same thing. kind only matters inside create and
    // invokeSuspend.
    when (kind.toInt()) {
      0 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      1 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      2 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      3 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      4 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      5 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      6 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      7 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      8 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      9 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      10 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      11 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      12 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      13 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      14 -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
      else -> return (create(coroutineScope, continuation) as ActionRunner).invokeSuspend(Result.success(unit))
    }
  }

  /**
   * Rebuilds an instance of the same kind around the given completion. It casts first and second
   * to the types that kind's branch in invokeSuspend reads, so a mismatched pair fails here rather
   * than partway through a run. The scope passed as value is not kept.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
    val completion = completion as Continuation<Any?>
    val kind = this.kind
    val second = this.second
    val first = this.first
    when (kind.toInt()) {
      // The general constructor stores the pair in the given order, so kinds 4, 9 and 11 keep
      // their parameters in first, where their branches look for them.
      0 -> return ActionRunner(first as AccountViewModel, second as RegisterParams, completion, 0)
      1 -> return ActionRunner(first as AccountViewModel, second as PasswordParams, completion, 1)
      2 -> return ActionRunner(first as DeviceBindViewModel, second as BindDeviceParams, completion, 2)
      3 -> return ActionRunner(first as DeviceBindViewModel, second as RenameBoundDeviceParams, completion, 3)
      4 -> return ActionRunner(first as CreateFolderParams, second as FavoritesViewModel, completion, 4)
      5 -> return ActionRunner(first as LoginViewModel, second as PasswordLoginParams, completion, 5)
      6 -> return ActionRunner(first as LoginViewModel, second as CodeLoginParams, completion, 6)
      7 -> return ActionRunner(first as ContactSession, second as SendPrintParams, completion, 7)
      8 -> return ActionRunner(first as DeviceDetailViewModel, second as RenameDeviceParams, completion, 8)
      9 -> return ActionRunner(first as DeviceCommandParams, second as DeviceDetailViewModel, completion, 9)
      10 -> return ActionRunner(first as DeviceDetailViewModel, second as UnbindDeviceParams, completion, 10)
      11 -> return ActionRunner(first as NicknameParams, second as ProfileViewModel, completion, 11)
      12 -> return ActionRunner(first as AccountSettingsViewModel, second as UpdateAccountParams, completion, 12)
      13 -> return ActionRunner(first as ModelSubmitViewModel, second as ModelSubmitParams, completion, 13)
      // Kind 14 and anything above it use their own constructors, which set the kind and copy flag
      // into the new instance. Any kind above 14 becomes kind 15. Every other kind starts with
      // flag false.
      14 -> return ActionRunner(first as Enum<*>, second as PrinterControlViewModel, flag, completion)
      else -> return ActionRunner(flag, first as UserProfileViewModel, second as UserProfileParams, completion)
    }
  }

  /**
   * Unwraps the resumption value and dispatches on kind. Kinds 10 to 14 run in the private methods
   * above and the rest run inline. A branch returns COROUTINE_SUSPENDED or Unit (profile loading
   * returns a UserInfo), or else it throws the failure it was resumed with.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    // The raw boxed content: either the suspended call's value or a Result.Failure, which
    // throwOnFailure checks before the value is used.
    val result: Any? = result.value
    val backEvent = NavigateBackEvent.INSTANCE
    val unit: Any? = Unit
    val second = this.second
    val first = this.first
    val suspended: Any? = COROUTINE_SUSPENDED
    when (kind.toInt()) {
      // Kind 0: sends the registration details through repository.sendMessage and clears the busy
      // state. On success it shows the register message and navigates back. Labels 1 to 3 resume
      // after the request, the message and the navigation.
      0 -> {
        val viewModel = first as AccountViewModel
        val events = viewModel.events
        val currentLabel = label.toInt()
        var success = false
        run l1@{
          var outcome: Any? = null
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel == 3) {
                  result.throwOnFailure()
                  return unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
              }
              success = flag
              result.throwOnFailure()
              return@l1
            }
            result.throwOnFailure()
            outcome = result
          } else {
            result.throwOnFailure()
            val repository = viewModel.repository
            val params = second as RegisterParams
            label = 1
            outcome = (suspend { repository.sendMessage(params.code, params.account, params.areaCode, params.region, params.password) }).startCoroutineUninterceptedOrReturn(this)
            // When the request returns at once, its Boolean falls through as outcome, just as a
            // resumption with label 1 would supply it.
            if (outcome === suspended) return suspended
          }
          success = outcome as Boolean
          val uiState = viewModel.uiState
          while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, AccountUiState(false))) {
              if (success) {
                val text = viewModel.context.getString(R.string.user_register_success)
                flag = success
                label = 2
                if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
                break
              }
              return unit
            }
          }
        }
        flag = success
        label = 3
        // Completes with Unit when the send finishes at once. Otherwise it suspends, and a later
        // resumption with label 3 completes the run.
        if (ChannelMessages.send(events, backEvent, this) !== suspended) return unit
        return suspended
      }
      // Kind 1: changes or resets the password, then shows the relogin message and sends
      // LoginRequiredEvent(true) on success.
      1 -> {
        val params = second as PasswordParams
        val password = params.password
        val account = params.account
        val viewModel = first as AccountViewModel
        val events = viewModel.events
        val currentLabel = label.toInt()
        var success = false
        run l3@{
          // Labels 1 and 2 resume after updatePassword and resetPassword respectively, and both
          // read the Boolean the same way. Label 3 follows the message and label 4 follows the
          // event.
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel != 3) {
                  if (currentLabel == 4) {
                    result.throwOnFailure()
                    return unit
                  }
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
                success = flag
                result.throwOnFailure()
                return@l3
              }
              result.throwOnFailure()
              success = result as Boolean
            } else {
              result.throwOnFailure()
              success = result as Boolean
            }
          } else {
            result.throwOnFailure()
            val isLoggedIn = viewModel.isLoggedIn
            val repository = viewModel.repository
            // A logged-out user resets the password with the verification code. A logged-in user
            // updates it without one.
            if (!isLoggedIn) {
              val code = params.code
              label = 2
              val outcome = (suspend { repository.resetPassword(code, account, password) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
              success = outcome as Boolean
            } else {
              label = 1
              val outcome = (suspend { repository.updatePassword(password, account) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
              success = outcome as Boolean
            }
          }
          val uiState = viewModel.uiState
          while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, AccountUiState(false))) {
              if (success) {
                val text = viewModel.context.getString(R.string.user_update_success_relogin)
                flag = success
                label = 3
                if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
                break
              }
              return unit
            }
          }
        }
        val event = LoginRequiredEvent(true)
        flag = success
        label = 4
        if (ChannelMessages.send(events, event, this) !== suspended) return unit
        return suspended
      }
      // Kind 2: binds a device by QR and marks the screen busy around the request. On success it
      // switches to the device and sends BindSucceeded on bindEvents. A failed bind only clears
      // the busy state.
      2 -> {
        val params = second as BindDeviceParams
        val deviceId = params.deviceId
        val viewModel = first as DeviceBindViewModel
        val uiState = viewModel.uiState
        val currentLabel = label.toInt()
        var success = false
        run l5@{
          var outcome: Any? = null
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel == 3) {
                  result.throwOnFailure()
                  return unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
              }
              success = flag
              result.throwOnFailure()
              return@l5
            }
            result.throwOnFailure()
            outcome = result
          } else {
            result.throwOnFailure()
            do {
              val value = uiState.value
            } while (!uiState.compareAndSet(value, (value as DeviceBindUiState).copy(true)))
            val deviceRepository = viewModel.deviceRepository
            val bindCode = params.bindCode
            label = 1
            val request = BindRequest()
            request.deviceId = deviceId
            request.bindCode = bindCode
            request.bindType = "QR"
            // sendAndAcknowledge receives the request, an empty callback and the API method
            // reference to call. Its Boolean decides whether the switch and event steps run.
            outcome = (suspend { deviceRepository.sendAndAcknowledge(request, { }, PrinterApi::bindDevice) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended
          }
          success = outcome as Boolean
          do {
            val value = uiState.value
          } while (!uiState.compareAndSet(value, (value as DeviceBindUiState).copy(false)))
          // Returning here skips both switchDevice and the BindSucceeded event.
          if (!success) return unit
          // Connecting is making the bound printer the current one, which fetches the printer list.
          val connectionManager = viewModel.deviceRepository
          flag = success
          label = 2
          // The switch result is never read. A resumption with label 2 only checks it for failure
          // before the event.
          if ((suspend { connectionManager.switchDevice(deviceId) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        }
        flag = success
        label = 3
        if ((suspend { viewModel.bindEvents.send(BindSucceeded) }).startCoroutineUninterceptedOrReturn(this) !== suspended) return unit
        return suspended
      }
      // Kind 3: renames a just-bound device through updateDeviceAlias. On success it stores the
      // new name with updateFilamentProperties, navigates back, and then shows the edit message.
      // Labels 1 to 3 follow the request, the navigation and the message.
      3 -> {
        val params = second as RenameBoundDeviceParams
        val name = params.name
        val deviceId = params.deviceId
        val viewModel = first as DeviceBindViewModel
        val events = viewModel.navigator
        val deviceRepository = viewModel.deviceRepository
        val uiState = viewModel.uiState
        val currentLabel = label.toInt()
        var success = false
        run l6@{
          var outcome: Any? = null
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel == 3) {
                  result.throwOnFailure()
                  return unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
              }
              success = flag
              result.throwOnFailure()
              return@l6
            }
            result.throwOnFailure()
            outcome = result
          } else {
            result.throwOnFailure()
            do {
              val value = uiState.value
            } while (!uiState.compareAndSet(value, (value as DeviceBindUiState).copy(true)))
            label = 1
            val request = AliasRequest()
            request.name = name
            request.deviceId = deviceId
            outcome = (suspend { deviceRepository.sendAndAcknowledge(request, { }, PrinterApi::updateDeviceAlias) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended
          }
          success = outcome as Boolean
          do {
            val value = uiState.value
          } while (!uiState.compareAndSet(value, (value as DeviceBindUiState).copy(false)))
          if (!success) return unit
          // updateFilamentProperties is called without suspending, between clearing the busy state
          // and navigating.
          deviceRepository.updateFilamentProperties(deviceId, name)
          flag = success
          label = 2
          // Here navigation is sent before the message, the reverse of kind 8, and both go through
          // navigator.
          if (ChannelMessages.send(events, backEvent, this) === suspended) return suspended
        }
        val text = viewModel.context.getString(R.string.edit_success)
        flag = success
        label = 3
        if (ChannelMessages.sendMessage(events, text, this) !== suspended) return unit
        return suspended
      }
      // Kind 4: creates a favorites folder, first uploading a local cover when coverUri is set.
      // Label 1 follows the upload, 2 the cover-failure message, 3 the create request, 4 the
      // success message and 5 FolderCreatedEvent.
      4 -> {
        val params = first as CreateFolderParams
        val folder = params.folder
        val coverUri = params.coverUri
        val viewModel = second as FavoritesViewModel
        val currentLabel = label.toInt()
        // Label 0 checks the result here, and labels 1 to 5 check it inside the when below. Any
        // other label throws before the try is entered.
        if (currentLabel == 0) {
          result.throwOnFailure()
        } else if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3 && currentLabel != 4 && currentLabel != 5) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        // The upload progress and busy state are cleared on every exit except a suspension.
        try {
          run l10@{
            var success = false
            run l11@{
              var created: Any? = null
              run l12@{
                var coverUrl: String? = null
                run l13@{
                  var uploaded: Any? = null
                  when (currentLabel) {
                    0 -> {
                      // Without a new local cover, the folder's existing coverUrl is used. If that
                      // is null, the run takes the same failure path as a failed upload.
                      if (coverUri == null) {
                        coverUrl = folder.coverUrl
                        return@l13
                      }
                      val uploader = viewModel.uploader
                      val uploadType = FavoritesViewModel.COVER_UPLOAD_TYPE
                      val files = listOf(Uri.parse(coverUri))
                      val listener = UploadProgressListener(viewModel, 11)
                      label = 1
                      // getOrNull turns an upload failure into null, which the steps below treat
                      // as having no cover.
                      uploaded = (suspend { uploader.uploadFiles(uploadType, files, listener).getOrNull() }).startCoroutineUninterceptedOrReturn(this)
                      if (uploaded === suspended) return suspended
                    }
                    1 -> {
                      result.throwOnFailure()
                      uploaded = result
                    }
                    2 -> {
                      result.throwOnFailure()
                      return@l10
                    }
                    3 -> {
                      result.throwOnFailure()
                      created = result
                      return@l12
                    }
                    4 -> {
                      success = flag
                      result.throwOnFailure()
                      return@l11
                    }
                    else -> {
                      result.throwOnFailure()
                      return@l10
                    }
                  }
                  val files = uploaded as List<*>?
                  val uploadedFile = files?.firstOrNull() as UploadResult?
                  val url = uploadedFile?.url
                  // Only the first uploaded entry counts. An empty list, a null url or a blank url
                  // such as "  " all give a null cover.
                  coverUrl = if (url == null || url.isBlank()) null else url
                }
                val cover = coverUrl
                // A missing cover stops before the create request. A resumption with label 2 after
                // the message jumps straight to the cleanup.
                if (cover == null) {
                  val events = viewModel.events
                  val text = viewModel.context.getString(R.string.models_favorites_cover_upload_failed)
                  label = 2
                  if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
                  return@l10
                }
                // With a local cover, the progress is reported as complete and then reset, and the
                // state's first boolean is set for the create request.
                if (coverUri != null) {
                  viewModel.setUploadProgress(1L, 1L)
                  viewModel.uploadProgress.value = null
                  val uiState = viewModel.uiState
                  do {
                    val value = uiState.value
                  } while (!uiState.compareAndSet(value, FavoritesUiState.copy(value as FavoritesUiState, true, false, null, 6)))
                }
                val repository = viewModel.repository
                // The folder's own fields are sent, with the resolved cover in place of its
                // coverUrl.
                val request = FavoriteRequest(folder.id, folder.name, folder.description, cover, folder.modelIds, folder.visibility)
                label = 3
                created = (suspend { repository.dispatch(request) }).startCoroutineUninterceptedOrReturn(this)
                if (created === suspended) return suspended
              }
              success = created as Boolean
              // A false result leaves through l10 with no message, but the cleanup still runs.
              if (!success) return@l10
              val events = viewModel.events
              val text = viewModel.context.getString(R.string.models_favorites_folder_add_success)
              flag = success
              label = 4
              if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
            }
            flag = success
            label = 5
            // sendEvent takes this continuation as its first argument and may suspend. A
            // resumption with label 5 then goes to the cleanup.
            if (viewModel.sendEvent(this, FolderCreatedEvent.INSTANCE) === suspended) return suspended
          }
        } catch (e: Throwable) {
          // A throw from any step, including a failure rethrown on resumption, clears the progress
          // and the busy state before it propagates.
          viewModel.uploadProgress.value = null
          val uiState = viewModel.uiState
          do {
            val value = uiState.value
          } while (!uiState.compareAndSet(value, clearFavoritesState(value as FavoritesUiState)))
          throw e
        }
        // Normal exits from l10 end here: a missing cover, a false result, or the folder event
        // having been sent.
        viewModel.uploadProgress.value = null
        val uiState = viewModel.uiState
        do {
          val value = uiState.value
        } while (!uiState.compareAndSet(value, clearFavoritesState(value as FavoritesUiState)))
        return unit
      }
      // Kind 5: password login by email or by phone, chosen by isEmailLogin. Labels 1 and 2 resume
      // after the email and phone logins, 3 after the success message and 4 after navigating back.
      5 -> {
        val params = second as PasswordLoginParams
        val password = params.password
        val account = params.account
        val viewModel = first as LoginViewModel
        val events = viewModel.navigator
        val currentLabel = label.toInt()
        var success = false
        run l15@{
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel != 3) {
                  if (currentLabel == 4) {
                    result.throwOnFailure()
                    return unit
                  }
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
                success = flag
                result.throwOnFailure()
                return@l15
              }
              result.throwOnFailure()
              success = result as Boolean
            } else {
              result.throwOnFailure()
              success = result as Boolean
            }
          } else {
            result.throwOnFailure()
            val isEmailLogin = viewModel.isEmailLogin
            val repository = viewModel.repository
            if (!isEmailLogin) {
              label = 2
              val outcome = (suspend { repository.loginWithPassword(password = password, phone = account) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
              success = outcome as Boolean
            } else {
              label = 1
              val outcome = (suspend { repository.login(account, password) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
              success = outcome as Boolean
            }
          }
          val uiState = viewModel.uiState
          while (true) {
            val value = uiState.value
            // The login state is reset to not busy whatever the outcome, before the message is
            // decided.
            if (uiState.compareAndSet(value, LoginUiState(false))) {
              if (success) {
                val text = viewModel.context.getString(R.string.user_login_success)
                flag = success
                label = 3
                if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
                break
              }
              return unit
            }
          }
        }
        flag = success
        label = 4
        if (ChannelMessages.send(events, backEvent, this) !== suspended) return unit
        return suspended
      }
      // Kind 6: code login with the same shape and labels as kind 5. Phone accounts go through
      // loginByPhone, and email accounts through addItem with the code and account.
      6 -> {
        val params = second as CodeLoginParams
        val code = params.code
        val account = params.account
        val viewModel = first as LoginViewModel
        val events = viewModel.navigator
        val currentLabel = label.toInt()
        var success = false
        run l17@{
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel != 3) {
                  if (currentLabel == 4) {
                    result.throwOnFailure()
                    return unit
                  }
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
                success = flag
                result.throwOnFailure()
                return@l17
              }
              result.throwOnFailure()
              success = result as Boolean
            } else {
              result.throwOnFailure()
              success = result as Boolean
            }
          } else {
            result.throwOnFailure()
            val isEmailLogin = viewModel.isEmailLogin
            val repository = viewModel.repository
            if (!isEmailLogin) {
              label = 2
              val outcome = (suspend { repository.loginByPhone(code = code, phone = account) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
              success = outcome as Boolean
            } else {
              label = 1
              val outcome = (suspend { repository.addItem(code = code, account = account) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
              success = outcome as Boolean
            }
          }
          val uiState = viewModel.uiState
          while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, LoginUiState(false))) {
              if (success) {
                val text = viewModel.context.getString(R.string.user_login_success)
                flag = success
                label = 3
                if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
                break
              }
              return unit
            }
          }
        }
        flag = success
        label = 4
        if (ChannelMessages.send(events, backEvent, this) !== suspended) return unit
        return suspended
      }
      // Kind 7: sends a print job with a material mapping built from the printer's current slots.
      // On success it refreshes the devices, shows a message and switches to the devices tab.
      // Labels 1 to 4 follow sendPrint, refreshNow, the message and the tab event.
      7 -> {
        val job = (second as SendPrintParams).job
        val viewModel = first as ContactSession
        val events = viewModel.events
        val currentLabel = label.toInt()
        var success = false
        run l19@{
          run l20@{
            var outcome: Any? = null
            if (currentLabel != 0) {
              if (currentLabel != 1) {
                if (currentLabel != 2) {
                  if (currentLabel != 3) {
                    if (currentLabel == 4) {
                      result.throwOnFailure()
                      return unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                  }
                  success = flag
                  result.throwOnFailure()
                  return@l19
                }
                // Label 2 comes after refreshNow and goes on to the message. Label 3 comes after
                // the message and goes on to the tab event.
                success = flag
                result.throwOnFailure()
                return@l20
              }
              result.throwOnFailure()
              outcome = result
            } else {
              result.throwOnFailure()
              val modelRepository = viewModel.modelRepository
              val printerState = viewModel.printerManager.printerState
              // Both this read and the extruder read below cast the printer state to
              // PrintMaterialState.
              val slots = (printerState.value as PrintMaterialState).slots as List<MaterialSlot>
              // No material mapping is sent when any slot is marked "Ext".
              val mapping: ArrayList<Int>? = if (slots.any { it.material.trim().equals("Ext", ignoreCase = true) }) {
                null
              } else {
                // Only extruders whose type isn't "Ext" count, and each gives four entries. For
                // example, two such extruders give a list of eight entries, all -1 to start.
                val extruders = (printerState.value as PrintMaterialState).extruders
                val usedExtruders = ArrayList<Any?>()
                for (item in extruders) {
                  if (!"Ext".equals((item as Extruder).typeName(), ignoreCase = true)) {
                    usedExtruders.add(item)
                  }
                }
                val size = usedExtruders.size * 4
                val list = ArrayList<Int>(size)
                for (index in 0 until size) {
                  list.add(-1)
                }
                // A slot with material "PLA" at index 3 sets entry 3 to
                // MaterialCodes.codeOf("PLA"). Blank materials and indexes outside the list, such
                // as 8 in an eight-entry list, are skipped and their entries keep -1.
                for (slot in slots) {
                  if (!slot.material.isBlank()) {
                    val count = list.size
                    val index = slot.index
                    if (index >= 0 && index < count) {
                      list.set(index, MaterialCodes.codeOf(slot.material))
                    }
                  }
                }
                list
              }
              // The mapping is written onto the job object before sending, so the job that was
              // passed in keeps it even when sending fails.
              job.materialMapping = mapping
              label = 1
              outcome = (suspend { modelRepository.sendPrint(job) }).startCoroutineUninterceptedOrReturn(this)
              if (outcome === suspended) return suspended
            }
            success = outcome as Boolean
            // A failed send ends the run with no refresh, message or tab switch.
            if (!success) return unit
            val deviceRepository = viewModel.deviceRepository
            val deviceId = job.deviceId
            flag = success
            label = 2
            // The printer list is fetched again, which brings the printer's new state.
            if ((suspend { deviceRepository.refreshNow() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
          }
          val text = viewModel.context.getString(R.string.models_print_send_success)
          flag = success
          label = 3
          if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
        }
        // The run ends by sending a request to switch to the DEVICES route.
        val event = SwitchTabEvent(TopLevelRoute.DEVICES)
        flag = success
        label = 4
        if (ChannelMessages.send(events, event, this) !== suspended) return unit
        return suspended
      }
      // Kind 8: renames a device from its detail screen. On success it stores the new name with
      // updateFilamentProperties, shows the edit message and sends DeviceRenamedEvent with that
      // name through sendEvent.
      8 -> {
        val params = second as RenameDeviceParams
        val deviceId = params.deviceId
        val name = params.name
        val viewModel = first as DeviceDetailViewModel
        val deviceRepository = viewModel.deviceRepository
        val uiState = viewModel.uiState
        val currentLabel = label.toInt()
        var success = false
        run l23@{
          var outcome: Any? = null
          if (currentLabel != 0) {
            if (currentLabel != 1) {
              if (currentLabel != 2) {
                if (currentLabel == 3) {
                  result.throwOnFailure()
                  return unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
              }
              success = flag
              result.throwOnFailure()
              return@l23
            }
            result.throwOnFailure()
            outcome = result
          } else {
            result.throwOnFailure()
            do {
              val value = uiState.value
            } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, true, false, false, false, false, false, false, 254)))
            label = 1
            val request = AliasRequest()
            request.name = name
            request.deviceId = deviceId
            outcome = (suspend { deviceRepository.sendAndAcknowledge(request, { }, PrinterApi::updateDeviceAlias) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended
          }
          success = outcome as Boolean
          do {
            val value = uiState.value
          } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 254)))
          // A failed rename only clears the busy state, with no message and no event.
          if (!success) return unit
          deviceRepository.updateFilamentProperties(deviceId, name)
          val events = viewModel.events
          val text = viewModel.context.getString(R.string.edit_success)
          flag = success
          label = 2
          if (ChannelMessages.sendMessage(events, text, this) === suspended) return suspended
        }
        val event = DeviceRenamedEvent(name)
        flag = success
        label = 3
        if (viewModel.sendEvent(this, event) !== suspended) return unit
        return suspended
      }
      // Kind 9: runs the device command given by params.command's ordinal, 2 to 6, with
      // params.enabled. Any other ordinal returns at once. Each command has its own label pair:
      // odd labels resume after runWithOptionalFallback and the even label after them resumes
      // after the acknowledgement wait.
      9 -> {
        val params = first as DeviceCommandParams
        val deviceId = params.deviceId
        val viewModel = second as DeviceDetailViewModel
        val commandRepository = viewModel.commandRepository
        val uiState = viewModel.uiState
        // Each command marks its busy flag, waits for the device acknowledgement and clears the flag.
        run l24@{
          // enabled is read back from flag on each odd label and written to flag again before the
          // wait. The even labels don't read it.
          var enabled = false
          var secondFlagResult: Any? = null
          run l25@{
            run l26@{
              var fourthFlagResult: Any? = null
              run l27@{
                run l28@{
                  var fifthFlagResult: Any? = null
                  run l29@{
                    run l30@{
                      var sixthFlagResult: Any? = null
                      run l31@{
                        run l32@{
                          var seventhFlagResult: Any? = null
                          // The block nesting gives each command its own tail. Ordinal 2 leaves
                          // l25, 3 leaves l27, 4 leaves l29, 5 leaves l31, and 6 falls through to
                          // the innermost tail. Each even label jumps one block further out, to
                          // its own clearing step.
                          when (label.toInt()) {
                            0 -> {
                              result.throwOnFailure()
                              enabled = params.enabled
                              when (params.command.ordinal) {
                                2 -> {
                                  // Ordinal 2 sets the second boolean of the detail state, and
                                  // ordinals 3 to 6 set the fourth to seventh in turn. Each is
                                  // paired with a trailing argument that its clearing copy
                                  // repeats.
                                  do {
                                    val value = uiState.value
                                  } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, true, false, false, false, false, false, 251)))
                                  flag = enabled
                                  label = 1
                                  // CommandSender and CommandStateApplier get the same repository,
                                  // device, enabled value and last argument. That argument is 4
                                  // here and counts down to 0 for ordinal 6.
                                  secondFlagResult = (suspend { commandRepository.runWithOptionalFallback(deviceId, CommandSender(commandRepository, deviceId, enabled, null, 4), CommandStateApplier(commandRepository, deviceId, enabled, null, 4)) }).startCoroutineUninterceptedOrReturn(this)
                                  if (secondFlagResult === suspended) return suspended
                                  return@l25
                                }
                                3 -> {
                                  do {
                                    val value = uiState.value
                                  } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, true, false, false, false, 239)))
                                  flag = enabled
                                  label = 3
                                  fourthFlagResult = (suspend { commandRepository.runWithOptionalFallback(deviceId, CommandSender(commandRepository, deviceId, enabled, null, 3), CommandStateApplier(commandRepository, deviceId, enabled, null, 3)) }).startCoroutineUninterceptedOrReturn(this)
                                  if (fourthFlagResult === suspended) return suspended
                                  return@l27
                                }
                                4 -> {
                                  do {
                                    val value = uiState.value
                                  } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, true, false, false, 223)))
                                  flag = enabled
                                  label = 5
                                  fifthFlagResult = (suspend { commandRepository.runWithOptionalFallback(deviceId, CommandSender(commandRepository, deviceId, enabled, null, 2), CommandStateApplier(commandRepository, deviceId, enabled, null, 2)) }).startCoroutineUninterceptedOrReturn(this)
                                  if (fifthFlagResult === suspended) return suspended
                                  return@l29
                                }
                                5 -> {
                                  do {
                                    val value = uiState.value
                                  } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, true, false, 191)))
                                  flag = enabled
                                  label = 7
                                  sixthFlagResult = (suspend { commandRepository.runWithOptionalFallback(deviceId, CommandSender(commandRepository, deviceId, enabled, null, 1), CommandStateApplier(commandRepository, deviceId, enabled, null, 1)) }).startCoroutineUninterceptedOrReturn(this)
                                  if (sixthFlagResult === suspended) return suspended
                                  return@l31
                                }
                                6 -> {
                                  do {
                                    val value = uiState.value
                                  } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, true, 127)))
                                  flag = enabled
                                  label = 9
                                  seventhFlagResult = (suspend { commandRepository.runWithOptionalFallback(deviceId, CommandSender(commandRepository, deviceId, enabled, null, 0), CommandStateApplier(commandRepository, deviceId, enabled, null, 0)) }).startCoroutineUninterceptedOrReturn(this)
                                  if (seventhFlagResult === suspended) return suspended
                                }
                                else -> return unit
                              }
                            }
                            1 -> {
                              enabled = flag
                              result.throwOnFailure()
                              secondFlagResult = result
                              return@l25
                            }
                            2 -> {
                              result.throwOnFailure()
                              return@l24
                            }
                            3 -> {
                              enabled = flag
                              result.throwOnFailure()
                              fourthFlagResult = result
                              return@l27
                            }
                            4 -> {
                              result.throwOnFailure()
                              return@l26
                            }
                            5 -> {
                              enabled = flag
                              result.throwOnFailure()
                              fifthFlagResult = result
                              return@l29
                            }
                            6 -> {
                              result.throwOnFailure()
                              return@l28
                            }
                            7 -> {
                              enabled = flag
                              result.throwOnFailure()
                              sixthFlagResult = result
                              return@l31
                            }
                            8 -> {
                              result.throwOnFailure()
                              return@l30
                            }
                            9 -> {
                              enabled = flag
                              result.throwOnFailure()
                              seventhFlagResult = result
                            }
                            10 -> {
                              result.throwOnFailure()
                              return@l32
                            }
                            else -> {
                              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                              return null
                            }
                          }
                          // runWithRetry receives the fallback call's RequestResult together with
                          // a reference to awaitCommandAck on the device repository. Its value is
                          // never read, only its failure on a resumption with label 10.
                          val commandResult = seventhFlagResult as RequestResult
                          val deviceRepository = viewModel.deviceRepository
                          val ack = AckFunctionReference(3, deviceRepository, PrinterRepository::class.java, "awaitCommandAck",
                            "awaitCommandAck-8Mi8wO0(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 10)
                          flag = enabled
                          label = 10
                          if ((suspend { RetryRunner.runWithRetry(commandResult, ack) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        }
                        // Clears the seventh boolean, reached after the wait finishes or on label
                        // 10.
                        do {
                          val value = uiState.value
                        } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 127)))
                        return unit
                      }
                      // Ordinal 5's tail, reached on label 7 or after the fallback call returned
                      // at once. A resumption with label 8 goes straight to the clearing step.
                      val commandResult = sixthFlagResult as RequestResult
                      val deviceRepository = viewModel.deviceRepository
                      val ack = AckFunctionReference(3, deviceRepository, PrinterRepository::class.java, "awaitCommandAck",
                        "awaitCommandAck-8Mi8wO0(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 9)
                      flag = enabled
                      label = 8
                      if ((suspend { RetryRunner.runWithRetry(commandResult, ack) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    // Clears the sixth boolean after ordinal 5's wait or on label 8.
                    do {
                      val value = uiState.value
                    } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 191)))
                    return unit
                  }
                  // Ordinal 4's tail, reached on label 5 or directly. The wait resumes with label
                  // 6.
                  val commandResult = fifthFlagResult as RequestResult
                  val deviceRepository = viewModel.deviceRepository
                  val ack = AckFunctionReference(3, deviceRepository, PrinterRepository::class.java, "awaitCommandAck",
                    "awaitCommandAck-8Mi8wO0(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 13)
                  flag = enabled
                  label = 6
                  if ((suspend { RetryRunner.runWithRetry(commandResult, ack) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                // Clears the fifth boolean after ordinal 4's wait or on label 6.
                do {
                  val value = uiState.value
                } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 223)))
                return unit
              }
              // Ordinal 3's tail, reached on label 3 or directly. The wait resumes with label 4.
              val commandResult = fourthFlagResult as RequestResult
              val deviceRepository = viewModel.deviceRepository
              val ack = AckFunctionReference(3, deviceRepository, PrinterRepository::class.java, "awaitCommandAck",
                "awaitCommandAck-8Mi8wO0(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 12)
              flag = enabled
              label = 4
              if ((suspend { RetryRunner.runWithRetry(commandResult, ack) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            // Clears the fourth boolean after ordinal 3's wait or on label 4.
            do {
              val value = uiState.value
            } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 239)))
            return unit
          }
          // Ordinal 2's tail, reached on label 1 or directly. The wait resumes with label 2.
          val commandResult = secondFlagResult as RequestResult
          val deviceRepository = viewModel.deviceRepository
          val ack = AckFunctionReference(3, deviceRepository, PrinterRepository::class.java, "awaitCommandAck",
            "awaitCommandAck-8Mi8wO0(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, 11)
          flag = enabled
          label = 2
          if ((suspend { RetryRunner.runWithRetry(commandResult, ack) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        }
        // Clears the second boolean after ordinal 2's wait or on label 2.
        do {
          val value = uiState.value
        } while (!uiState.compareAndSet(value, DeviceDetailUiState.copy(value as DeviceDetailUiState, false, false, false, false, false, false, false, 251)))
        return unit
      }
      // Kinds 10 to 14 run in the private methods, which use the same label and flag fields as the
      // inline branches.
      10 -> return unbindDevice(result)
      11 -> return editNickname(result)
      12 -> return checkUpdateRelogin(result)
      13 -> return submitModels(result)
      14 -> return dispatchAction(result)
      else -> {
        // Kind 15 and above: loads a profile and returns it as the coroutine's result instead of
        // Unit. flag set to true selects the user's own profile.
        val currentLabel = label.toInt()
        var outcome: Any? = null
        if (currentLabel != 0) {
          // Label 1 resumes after the own profile (pollUpdates) and returns its value directly. Label 2
          // resumes after the other user's (fetchByKey).
          if (currentLabel == 1) {
            result.throwOnFailure()
            return result as UserInfo?
          }
          if (currentLabel != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          result.throwOnFailure()
          outcome = result
        } else {
          result.throwOnFailure()
          val ownProfile = flag
          val repository = (first as UserProfileViewModel).repository
          if (ownProfile) {
            label = 1
            val profile = (suspend { repository.pollUpdates() }).startCoroutineUninterceptedOrReturn(this)
            if (profile === suspended) return suspended
            return profile as UserInfo?
          }
          val userId = (second as UserProfileParams).userId
          label = 2
          outcome = (suspend { repository.fetchByKey(userId) }).startCoroutineUninterceptedOrReturn(this)
          if (outcome === suspended) return suspended
        }
        // The other-user path ends here, either when fetchByKey returns at once or on a resumption
        // with label 2.
        return outcome as UserInfo?
      }
    }
  }

  /**
   * General constructor, which create uses for kinds 0 to 13. flag keeps its false default.
   */
  constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Constructor for profile loading. It sets kind 15 and takes flag as the own-profile choice that
   * label 0 reads.
   */
  constructor(flag: Boolean, viewModel: UserProfileViewModel, params: UserProfileParams, completion: Continuation<Any?>?) : super(2, completion) {
    kind = 15
    this.flag = flag
    first = viewModel
    second = params
  }
}
