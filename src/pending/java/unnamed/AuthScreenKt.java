package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public abstract class AuthScreenKt {
    /**
     * Each parameter owns three bits of changed: the scope bits 1-2, visible bits 4-6 and
     * onForgotPassword bits 7-9. A slot is checked here only when the caller left it zero. The
     * check ORs in 4 for visible (32, 256 for the later slots) or 2 (16, 128) otherwise.
     */
    public static final void ForgotPasswordLink(boolean visible, Function0 onForgotPassword, an3 composer, int changed) {
        composer.b0(714887431);
        l21 columnScope = l21.a;
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.g(visible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onForgotPassword) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each slot. 146 is the value when all three slots
        // hold 2/16/128 with bit 0 clear, which is the only case that skips the body.
        if (composer.Q(flags & 1, (flags & 147) != 146)) {
            // The text is emitted whether or not visible; only the alpha target changes between 1
            // and 0.
            xr8 alpha = hk.b(visible ? 1.0f : 0.0f, null, composer, 0, 30);
            String text = u45.f(R.string.user_forgot_pwd, composer);
            long fontSize = vma.g(12);
            long color = i21.a;
            hh3 fontWeight = hh3.z;
            vs5 modifier = rub.a(columnScope.a(ss5.f, llb.p0), aw7.b(3.0f));
            // 896 isolates bits 7-9, and 256 there means onForgotPassword was reported as
            // different. In that case the handler is rebuilt.
            boolean invalid = (flags & 896) == 256;
            Object onClick = composer.L();
            // The earlier handler is reused unless invalid is set or the stored value equals
            // nd1.a. This keeps the same instance across passes while onForgotPassword is
            // unchanged.
            if (invalid || onClick == nd1.a) {
                onClick = new iz2(onForgotPassword, (byte) 3);
                composer.j0(onClick);
            }
            ga9.b(text, enb.a(ibb.f(rla.e(modifier, visible, null, (Function0) onClick, 14), 3.0f), ((Number) alpha.getValue()).floatValue()), color, null, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
        } else {
            composer.T();
        }
        // The stored lambda re-runs this function with the original changed value, not the
        // computed flags.
        sl7 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new wy4(visible, onForgotPassword, changed, (byte) 0);
        }
    }

    public static final void LoginScreen(final Function0 onNavigateToHome, final Function0 onNavigateToRegister, bz4 viewModel, an3 composer, final int changed) {
        composer.b0(-726397283);
        // The viewModel slot is always filled with 128 rather than checked, because that argument
        // is replaced below on the default path.
        int flags = (composer.h(onNavigateToHome) ? 4 : 2) | changed | (composer.h(onNavigateToRegister) ? 32 : 16) | 128;
        bz4 viewModel2;
        if (composer.Q(flags & 1, (flags & 147) != 146)) {
            composer.V();
            int contentFlags;
            // The passed viewModel is kept only on this branch. Otherwise it is always resolved
            // from the owner and the argument is ignored.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                contentFlags = flags & -897;
                viewModel2 = viewModel;
            } else {
                g2a owner = vw4.a(composer);
                // With no owner the function returns before any content or restart lambda is set
                // up.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                c2a factory = zza.c(n3b.c(owner), composer);
                jo1 extras = n3b.b(owner);
                viewModel2 = (bz4) k3b.c(Reflection.a(bz4.class), owner, factory, extras, composer);
                contentFlags = flags & -897;
            }
            composer.r();
            zz5 email = ima.c(viewModel2.k, composer, 0);
            zz5 password = ima.c(viewModel2.l, composer, 0);
            xr8 loginState = ima.c(viewModel2.c, composer, 0);
            z75 measurePolicy = id0.c(llb.z, false);
            int hashCompositeKey = Long.hashCode(composer.T);
            mu6 localMap = composer.l();
            vs5 modifier = gwb.c(composer, ss5.f);
            hd1.j.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ck4.R0);
            } else {
                composer.m0();
            }
            sza.d(rwb.h0, composer, measurePolicy);
            sza.d(rwb.g0, composer, localMap);
            sza.d(rwb.i0, composer, Integer.valueOf(hashCompositeKey));
            sza.c(composer);
            sza.d(rwb.f0, composer, modifier);
            boolean invalidEmailLogin = composer.h(viewModel2);
            Object obj = composer.L();
            uo3 empty = nd1.a;
            if (invalidEmailLogin || obj == empty) {
                obj = new ry4(viewModel2, (byte) 0);
                composer.j0(obj);
            }
            Function2 onSubmitEmailLogin = (Function2) obj;
            boolean invalidPhoneLogin = composer.h(viewModel2);
            Object obj2 = composer.L();
            if (invalidPhoneLogin || obj2 == empty) {
                obj2 = new ry4(viewModel2, (byte) 1);
                composer.j0(obj2);
            }
            Function2 onSubmitPhoneLogin = (Function2) obj2;
            boolean invalidSmsLogin = composer.h(viewModel2);
            Object obj3 = composer.L();
            if (invalidSmsLogin || obj3 == empty) {
                obj3 = new nm4(viewModel2, (byte) 8);
                composer.j0(obj3);
            }
            // Shifting by 6 moves onNavigateToHome's bits 1-3 and onNavigateToRegister's bits 4-6
            // into bits 7-12 (mask 8064). These are LoginContent's third and fourth slots, so 4
            // becomes 256 and 32 becomes 2048.
            LoginContent(email, password, onNavigateToHome, onNavigateToRegister, onSubmitEmailLogin, onSubmitPhoneLogin, (Function1) obj3, composer, contentFlags << 6 & 8064);
            // Shows a progress indicator over the content while logging in
            if (((az4) loginState.getValue()).a) {
                // Each branch opens under its own key, so the indicator and the empty branch never
                // share stored state. Both are closed by the q(false) that follows.
                composer.Z(2030407216);
                r5b.a(0.0f, null, composer, 0, 3);
            } else {
                composer.Z(-1481873249);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.T();
            viewModel2 = viewModel;
        }
        sl7 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new wu2(onNavigateToHome, onNavigateToRegister, viewModel2, changed);
        }
    }

    public static final void LoginContent(final xr8 state, final xr8 passwordState, final Function0 onLoginSuccess, final Function0 onNavigateToRegister, final Function2 onSubmitEmailLogin, final Function2 onSubmitPhoneLogin, Function1 onSubmitSMSLogin, an3 composer, final int changed) {
        composer.b0(1091251179);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(passwordState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onLoginSuccess) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.h(onNavigateToRegister) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.h(onSubmitEmailLogin) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.h(onSubmitPhoneLogin) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composer.h(onSubmitSMSLogin) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bit of all seven slots. 599186 means every argument
        // reported unchanged, and only then is the body skipped.
        if (composer.Q(flags & 1, (flags & 599187) != 599186)) {
            // isPhoneLogin comes from the composition and fixes the hint, keyboard type, length
            // limit, button label and register link. isPhoneLogin2 is separate state seeded from
            // it, and it drives the mode, the forgot link and submission.
            boolean isPhoneLogin = (Boolean) composer.j(br.c);
            boolean isDark = br.c(null, composer, 1);
            zn colors = (zn) composer.j(br.a);
            wn8 focusManager = (wn8) composer.j(pe1.q);
            long labelColor = colors.e;
            vs5 modifierBackground = oib.g(hka.g(kk8.c, colors.c, vdb.a));
            boolean invalidPointer = composer.f(focusManager);
            Object pointerObj = composer.L();
            uo3 empty = nd1.a;
            if (invalidPointer || pointerObj == empty) {
                pointerObj = new ha0(focusManager, (byte) 4);
                composer.j0(pointerObj);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) pointerObj;
            vs5 pointerModifier = n19.b(modifierBackground, Unit.INSTANCE, pointerInputEventHandler);
            b90 horizontalAlignment = llb.o0;
            hs verticalArrangement = aka.c;
            k21 columnPolicy = j21.a(verticalArrangement, horizontalAlignment, composer, 48);
            int hashCompositeKey = Long.hashCode(composer.T);
            mu6 localMap = composer.l();
            vs5 columnModifier = gwb.c(composer, pointerModifier);
            hd1.j.getClass();
            composer.d0();
            Function0 nodeFactory = ck4.R0;
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setMeasurePolicy = rwb.h0;
            sza.d(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = rwb.g0;
            sza.d(setLocalMap, composer, localMap);
            Function2 setCompositeKey = rwb.i0;
            sza.d(setCompositeKey, composer, Integer.valueOf(hashCompositeKey));
            sza.c(composer);
            Function2 setModifier = rwb.f0;
            sza.d(setModifier, composer, columnModifier);
            ip6 logo = gqb.d(R.drawable.ic_logo_no_bg, composer, 0);
            long primaryColor = colors.a;
            ab0 tint = new ab0(primaryColor, 5);
            g2b.a(logo, null, ibb.j(ss5.f, 0.0f, 49.0f, 0.0f, 0.0f, 13), null, null, 0.0f, tint, composer, 440, 56);
            String title = u45.g(R.string.user_welcome_title, new Object[]{u45.f(R.string.app_name, composer)}, composer);
            long titleSize = vma.g(20);
            long titleColor = colors.g;
            ga9.b(title, ibb.j(ss5.f, 0.0f, 26.0f, 0.0f, 0.0f, 13), titleColor, null, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            vs5 cardModifier = l21.b(kk8.d(ibb.j(ibb.h(ss5.f, 12.0f, 0.0f, 2), 0.0f, 56.0f, 0.0f, 0.0f, 13), 1.0f));
            List gradientColors;
            if (isDark) {
                m11[] darkColors = new m11[2];
                darkColors[0] = new m11(zub.c(4280822831L));
                darkColors[1] = new m11(m11.g);
                gradientColors = CollectionsKt.listOf(darkColors);
            } else {
                gradientColors = CollectionsKt.listOf(new m11[]{new m11(labelColor), new m11(labelColor)});
            }
            vs5 cardContentModifier = oib.c(web.c(ibb.h(hka.f(cardModifier, llb.t(gradientColors), aw7.b(16.0f), 4), 22.0f, 0.0f, 2), web.b(composer), true));
            k21 cardPolicy = j21.a(verticalArrangement, horizontalAlignment, composer, 48);
            int cardCompositeKey = Long.hashCode(composer.T);
            mu6 cardLocalMap = composer.l();
            vs5 cardMaterialized = gwb.c(composer, cardContentModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setMeasurePolicy, composer, cardPolicy);
            sza.d(setLocalMap, composer, cardLocalMap);
            zp0.q(cardCompositeKey, composer, setCompositeKey, composer);
            sza.d(setModifier, composer, cardMaterialized);
            ue3 keyboardController = (ue3) composer.j(pe1.i);
            o99 emailController = cma.d(0, 3, composer, null);
            o99 phoneController = cma.d(0, 3, composer, null);
            o99 passwordController = cma.d(0, 3, composer, null);
            Object[] objArr = new Object[0];
            Object tabInit = composer.L();
            if (tabInit == empty) {
                tabInit = new Function0((byte) 23);
                composer.j0(tabInit);
            }
            zz5 isPhoneTab = (zz5) vub.c(objArr, (Function0) tabInit, composer, 48);
            Object[] objArr2 = new Object[0];
            boolean invalidMode = composer.g(isPhoneLogin);
            Object modeInit = composer.L();
            // The seed is rebuilt when isPhoneLogin changes, so the state restarts from the new
            // value.
            if (invalidMode || modeInit == empty) {
                modeInit = new fx3((byte) 1, isPhoneLogin);
                composer.j0(modeInit);
            }
            zz5 isPhoneLogin2 = (zz5) vub.c(objArr2, (Function0) modeInit, composer, 0);
            Object[] objArr3 = new Object[0];
            Object checkInit = composer.L();
            if (checkInit == empty) {
                checkInit = new Function0((byte) 22);
                composer.j0(checkInit);
            }
            zz5 isEmailFormatValid = (zz5) vub.c(objArr3, (Function0) checkInit, composer, 48);
            Object emailValidObj = composer.L();
            if (emailValidObj == empty) {
                emailValidObj = kn8.b(new iu2(emailController, isPhoneLogin, (byte) 1));
                composer.j0(emailValidObj);
            }
            xr8 isEmailValid = (xr8) emailValidObj;
            Object phoneValidObj = composer.L();
            if (phoneValidObj == empty) {
                phoneValidObj = kn8.b(new x7(passwordController, phoneController, isPhoneLogin2, (byte) 18));
                composer.j0(phoneValidObj);
            }
            xr8 isPhoneValid = (xr8) phoneValidObj;
            vs5 fieldModifier = kk8.e(kk8.d(ibb.j(ss5.f, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f), 48.0f);
            boolean invalidSemantics = composer.g(isPhoneLogin);
            Object semanticsObj = composer.L();
            if (invalidSemantics || semanticsObj == empty) {
                semanticsObj = new sy4((byte) 0, isPhoneLogin);
                composer.j0(semanticsObj);
            }
            vs5 fieldSwitch = i98.b(fieldModifier, false, (Function1) semanticsObj);
            String text = u45.f(isPhoneLogin ? R.string.user_phone_tip : R.string.user_email_tip, composer);
            // maxLength is 11 only in phone mode; email passes null.
            int keyboardType = isPhoneLogin ? 4 : 6;
            Integer maxLength = isPhoneLogin ? Integer.valueOf(11) : null;
            boolean invalidKeyboard = composer.h(keyboardController);
            Object keyboardActionObj = composer.L();
            if (invalidKeyboard || keyboardActionObj == empty) {
                keyboardActionObj = new ty4(keyboardController, (byte) 0);
                composer.j0(keyboardActionObj);
            }
            xp1.a(emailController, fieldSwitch, null, null, text, false, 0, 0L, 0L, 0.0f, null, keyboardType, 6, false, (Function0) keyboardActionObj, null, null, null, maxLength, false, null, null, null, composer, 0, 384, 0, 8103916);
            // All three must be true. isEmailFormatValid is also the checkbox value, so submitting
            // needs that box ticked.
            boolean canSubmit = (Boolean) isEmailValid.getValue() && (Boolean) isPhoneValid.getValue() && (Boolean) isEmailFormatValid.getValue();
            Boolean mode = (Boolean) isPhoneLogin2.getValue();
            vs5 messageModifier = kk8.e(kk8.d(ibb.j(ss5.f, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f), 48.0f);
            w06.b(mode, messageModifier, null, null, null, null, bwb.c(1596093660, new uy4(passwordController, canSubmit, emailController, isPhoneLogin2, onSubmitEmailLogin, onSubmitPhoneLogin, phoneController, isPhoneTab, passwordState, onSubmitSMSLogin, isEmailValid), composer), composer, 1572912, 60);
            // 6 fills the scope slot so ForgotPasswordLink skips its own check there. flags & 896
            // forwards onLoginSuccess's bits 7-9, which line up with onForgotPassword's slot. The
            // visible slot stays zero, so that value is checked inside. The link is handed
            // onLoginSuccess as its click action.
            ForgotPasswordLink((Boolean) isPhoneLogin2.getValue(), onLoginSuccess, composer, 6 | flags & 896);
            boolean checked = (Boolean) isEmailFormatValid.getValue();
            vs5 modifier6 = ibb.j(kk8.d(ss5.f, 1.0f), 0.0f, 15.0f, 0.0f, 0.0f, 13);
            boolean invalidCheck = composer.f(isEmailFormatValid);
            Object checkChangeObj = composer.L();
            if (invalidCheck || checkChangeObj == empty) {
                checkChangeObj = new ai(isEmailFormatValid, (byte) 21);
                composer.j0(checkChangeObj);
            }
            // state's bits 1-3 are shifted into bits 4-6, so 4 becomes 32; 384 fills the modifier
            // slot.
            cla.c(checked, state, modifier6, (Function1) checkChangeObj, composer, flags << 3 & 112 | 384);
            vs5 buttonModifier = ibb.j(kk8.d(ss5.f, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            String buttonText = u45.f(isPhoneLogin ? R.string.user_signin_signup : R.string.user_signin, composer);
            // Bitwise | rather than || makes every composer.f call run on every pass. 57344 ==
            // 16384 and 458752 == 131072 test whether the two submit callbacks were reported as
            // different.
            boolean invalidSubmit = composer.f(emailController) | composer.f(isPhoneLogin2) | (57344 & flags) == 16384 | composer.f(passwordController) | (458752 & flags) == 131072 | composer.f(phoneController);
            Object submitObj = composer.L();
            if (invalidSubmit || submitObj == empty) {
                submitObj = new vy4(emailController, onSubmitEmailLogin, passwordController, onSubmitPhoneLogin, phoneController, isPhoneLogin2, (byte) 0);
                composer.j0(submitObj);
            }
            yrb.a(6, 504, 0L, 0L, 0L, (Function0) submitObj, composer, buttonModifier, null, null, buttonText, canSubmit);
            boolean invalidSwitch = composer.f(isPhoneLogin2);
            Object switchObj = composer.L();
            if (invalidSwitch || switchObj == empty) {
                switchObj = new k62(isPhoneLogin2, (byte) 16);
                composer.j0(switchObj);
            }
            xrb.d((Function0) switchObj, ibb.h(ss5.f, 0.0f, 4.0f, 1), false, null, null, null, bwb.c(694034466, new zy4(colors, isPhoneLogin2, (byte) 0), composer), composer, 805306416, 508);
            // The register link appears only when isPhoneLogin is false; in phone mode an empty
            // group takes its place.
            if (!isPhoneLogin) {
                composer.Z(553718658);
                composer.Z(-120685329);
                om builder = new om();
                builder.d(u45.f(R.string.user_has_no_account, composer) + " ");
                ra9 linkStyles = new ra9(new po8(colors.a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null);
                boolean invalidRegister = (flags & 7168) == 2048;
                Object registerObj = composer.L();
                if (invalidRegister || registerObj == empty) {
                    registerObj = new st3(onNavigateToRegister, (byte) 3);
                    composer.j0(registerObj);
                }
                st3 onRegisterClick = (st3) registerObj;
                // The "register now" text is wrapped in a clickable link annotation
                int linkIndex = builder.f(new ys4("", linkStyles, onRegisterClick));
                // finally closes the link annotation even if the string lookup throws, so the
                // builder never holds an open annotation.
                try {
                    builder.d(u45.f(R.string.user_register_now, composer));
                } finally {
                    builder.e(linkIndex);
                }
                qm userAnnotatedString = builder.h();
                composer.q(false);
                long linkSize = vma.g(12);
                ga9.c(userAnnotatedString, null, i21.a, linkSize, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524266);
                composer.q(false);
            } else {
                composer.Z(554242403);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.T();
        }
        sl7 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ik3(state, passwordState, onLoginSuccess, onNavigateToRegister, onSubmitEmailLogin, onSubmitPhoneLogin, onSubmitSMSLogin, changed);
        }
    }

    public static final void handleSubmit(o99 mailController, final Function2 onSubmitEmailLogin, o99 phoneController, final Function2 onSubmitPhoneLogin, o99 passwordController, final zz5 isEmailMode) {
        // The first argument is always the mail field's text. In email mode the second is
        // phoneController's text, otherwise it is passwordController's.
        CharSequence emailText = StringsKt.k0(mailController.c().X);
        if ((Boolean) isEmailMode.getValue()) {
            onSubmitEmailLogin.o(String.valueOf(emailText), String.valueOf(phoneController.c().X));
        } else {
            onSubmitPhoneLogin.o(String.valueOf(emailText), String.valueOf(passwordController.c().X));
        }
    }

    public static dd4 emptyState() {
        return new dd4(null);
    }

    public static final void cancel(CoroutineContext context, CancellationException cause) {
        // Without a job in the context this does nothing.
        Job job = (Job) context.e0(k0c.h0);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static i8a currentInsetsHolder(an3 composer) {
        View view = (View) composer.j(pd.f);
        i8a holder = getOrCreateInsetsHolder(view);
        // The effect is recreated when either the holder or the view changes.
        boolean invalid = composer.h(holder) | composer.h(view);
        Object effect = composer.L();
        if (invalid || effect == nd1.a) {
            effect = new dd9(holder, view, (byte) 11);
            composer.j0(effect);
        }
        pza.a(holder, (Function1) effect, composer);
        return holder;
    }

    public static final void ensureActive(CoroutineContext context) {
        Job job = (Job) context.e0(k0c.h0);
        // With no job the context counts as active and nothing is thrown.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final Job getJob(CoroutineContext context) {
        Job job = (Job) context.e0(k0c.h0);
        if (job != null) {
            return job;
        }
        // A missing job is reported through hi2.n; null is returned only if that call comes back.
        hi2.n(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    // One holder per view, shared through a synchronized weak map
    public static i8a getOrCreateInsetsHolder(View view) {
        WeakHashMap holders = i8a.w;
        i8a holder;
        // The lookup and insert run under one lock, so concurrent callers for the same view get
        // the same holder.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new i8a(view);
                holders.put(view, existing);
            }
            holder = (i8a) existing;
        }
        return holder;
    }

    public static final DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, ed4 handler) {
        // JobSupport jobs take the handler directly. Other jobs get it wrapped in an adapter that
        // forwards to its invoke(Throwable).
        if (job instanceof JobSupport) {
            return ((JobSupport) job).g0(onCancelling, handler);
        }
        return job.k(handler.k(), onCancelling, new BoundFunctionReference(1, handler, ed4.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 9));
    }

    public static final boolean isActive(CoroutineContext context) {
        Job job = (Job) context.e0(k0c.h0);
        if (job != null) {
            return job.isActive();
        }
        // A context with no job is treated as active.
        return true;
    }

    public static zx9 valueInsets(int type, String name) {
        // type is not used, and the result always starts with all four sides at zero.
        return new zx9(new i94(0, 0, 0, 0), name);
    }
}
