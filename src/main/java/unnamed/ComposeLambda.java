/*
 * Implements invoke as ten separate bodies. Most bodies take a receiver, a Composer and an int of
 * flags, run only when composer.shouldExecute returns true, call composer.skipToGroupEnd otherwise,
 * and return Unit.INSTANCE. Branch 5 adds one named argument to an og builder. Branch 8 puts a
 * typeface span on a Spannable. Branches 6 and 9 return a Modifier. Stored objects follow one
 * pattern: rememberedValue reads a value, and when it equals the ComposerCompanion.EMPTY sentinel,
 * or a captured input reports a change through changed or changedInstance, a new object is built
 * and handed to updateRememberedValue.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.raldevex.tapoctrl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

// Three-argument lambda whose body is chosen by switchId; state and extra hold the captured values.
public final class ComposeLambda implements Function3 {
	/**
	 * First captured value, cast differently per branch: a Function1 in branches 0 and 1, a Map of
	 * argument lists in 5, and a Spannable in 8. A value of the wrong type fails with
	 * ClassCastException at the cast inside c.
	 */
	public Object state;
	/**
	 * Second captured value, also cast per branch: ev in 0, LoginResult in 1, String in 2, MutableState in
	 * 3 and 4, og in 5, Function0 in 6, ActivityResultLauncher in 7, e8 in 8 and y91 in the default branch.
	 */
	public Object extra;
	/**
	 * Only the values 0 to 8 reach a dedicated case; any other byte, including 9, runs the default
	 * branch.
	 */
	public final byte switchId;

	/**
	 * Each branch casts first, second and third to its own types, so the arguments must match what
	 * the branch picked by switchId expects.
	 */
	@Override
	public final Object invoke(Object first, Object second, Object third) {
		byte switchId = this.switchId;
		ModifierCompanion base = ModifierCompanion.INSTANCE;
		dx1 sentinel = ComposerCompanion.EMPTY;
		// Most branches return unit. Branches 6 and 9 return a built Modifier, and the inner default of
		// branch 5 returns null.
		Unit unit = Unit.INSTANCE;

		switch (switchId) {
			case 0: {
				Function1 content = (Function1) this.state;
				ev animatedState = (ev) this.extra;
				ColumnScope receiver = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;

				// The second argument to N is false only when flags & 0x11 is exactly 16. For
				// example, flags 16 give false, while 0 or 17 give true. The other composing
				// branches repeat this check.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					Object value = composer.rememberedValue();
					// The fv and its o62 list are created only when rememberedValue yields the sentinel, so a
					// single instance persists across calls.
					if (value == sentinel) {
						fv created = new fv();
						created.a = new o62();
						value = created;
						composer.updateRememberedValue(value);
					}
					fv proxy = (fv) value;
					// The list is emptied before content.g refills it, so entries from a previous
					// call do not pile up before proxy.a receives animatedState.
					proxy.a.clear();
					content.invoke(proxy);
					proxy.a(animatedState, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 1: {
				// Three optional groups are fed from viewState: m drives the first slider, n with
				// range o drives the second, and p with q drive the colour group. Each group is
				// skipped when its inputs are null.
				LoginResult viewState = (LoginResult) this.extra;
				IntRange colorTempRange = viewState.o;
				Integer brightness = viewState.n;
				Integer hue = viewState.p;
				Integer saturation = viewState.q;
				Integer colorTemp = viewState.m;
				Function1 content = (Function1) this.state;

				ColumnScope receiver = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				receiver.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					// Every group, whether drawn or skipped, calls V with its own constant and
					// ends with p(false), so both paths make the same pair of calls.
					if (colorTemp != null) {
						composer.startReplaceGroup(-1177841473);
						String label = ResultUtils.J(R.string.brightness, composer);
						int initialValue = colorTemp != null ? colorTemp.intValue() : 100;
						IntRange range = new IntRange(1, 100);
						Object onValueChange = composer.rememberedValue();
						// The SliderValueLabel change handler is created once. The LightSliderRelease finish handler below is
						// rebuilt whenever changed reports that content changed, so it captures the
						// current content.
						if (onValueChange == sentinel) {
							onValueChange = new SliderValueLabel((byte) 15);
							composer.updateRememberedValue(onValueChange);
						}
						boolean changed = composer.changed(content);
						Object onValueChangeFinished = composer.rememberedValue();
						if (changed || onValueChangeFinished == sentinel) {
							LightSliderRelease finishedCallback = new LightSliderRelease((byte) 0);
							finishedCallback.e = content;
							onValueChangeFinished = finishedCallback;
							composer.updateRememberedValue(onValueChangeFinished);
						}
						UiUtils.sliderRow(label, initialValue, range, 0, false, (Function1) onValueChange, (Function1) onValueChangeFinished, composer, 196608, 24);
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(-1177636780);
						composer.endGroup(false);
					}
					// The second slider appears only when n is non-null and the range's d is below
					// e. An equal or reversed range skips it.
					if (brightness != null && colorTempRange.getFirst() < colorTempRange.getLast()) {
						composer.startReplaceGroup(-1177586157);
						int val = brightness != null ? brightness : 0;
						boolean isMono = val == 0;
						String modeText = ResultUtils.J(R.string.colour_mode, composer);
						String tempText = ResultUtils.J(R.string.colour_temperature, composer);
						// A zero value counts as mono, and the slider then starts at the range
						// midpoint. For example, d 2000 and e 6000 give 4000, while a value of
						// 3500 is used unchanged.
						int capped = isMono ? (colorTempRange.getFirst() + colorTempRange.getLast()) / 2 : val;
						// The ColorTempLabel handler captures both isMono and modeText, so it is rebuilt when
						// changed reports that either one changed.
						boolean modeChanged = composer.changed(isMono) | composer.changed(modeText);
						Object modeLambda = composer.rememberedValue();
						if (modeChanged || modeLambda == sentinel) {
							ColorTempLabel modeHandler = new ColorTempLabel((byte) 1);
							modeHandler.e = isMono;
							modeHandler.f = modeText;
							modeLambda = modeHandler;
							composer.updateRememberedValue(modeLambda);
						}
						boolean finishedChanged = composer.changed(content);
						Object finishedLambda = composer.rememberedValue();
						if (finishedChanged || finishedLambda == sentinel) {
							LightSliderRelease finishedHandler = new LightSliderRelease((byte) 1);
							finishedHandler.e = content;
							finishedLambda = finishedHandler;
							composer.updateRememberedValue(finishedLambda);
						}
						UiUtils.sliderRow(tempText, capped, colorTempRange, 100, false, (Function1) modeLambda, (Function1) finishedLambda, composer, 3072, 16);
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(-1177000908);
						composer.endGroup(false);
					}
					// The colour group needs both hue and saturation. Each is seeded into its own
					// SnapshotMutableIntStateImpl, which is recreated whenever changed reports that the incoming value changed,
					// so an outside update resets the slider.
					if (hue != null && saturation != null) {
						composer.startReplaceGroup(-1176931189);
						boolean hueChanged = composer.changed(hue);
						Object hueValue = composer.rememberedValue();
						if (hueChanged || hueValue == sentinel) {
							int hval = hue != null ? hue.intValue() : 0;
							hueValue = new SnapshotMutableIntStateImpl(hval);
							composer.updateRememberedValue(hueValue);
						}
						SnapshotMutableIntStateImpl hueState = (SnapshotMutableIntStateImpl) hueValue;

						boolean satChanged = composer.changed(saturation);
						Object satValue = composer.rememberedValue();
						if (satChanged || satValue == sentinel) {
							int sval = saturation != null ? saturation.intValue() : 100;
							satValue = new SnapshotMutableIntStateImpl(sval);
							composer.updateRememberedValue(satValue);
						}
						SnapshotMutableIntStateImpl satState = (SnapshotMutableIntStateImpl) satValue;

						Modifier columnMod = AppUiUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 8.0F);
						lh centerH = EqualityPolicy.HORIZONTAL_CENTER;
						cv1 col = bv1.a(Arrangement.Start, centerH, composer, 48);
						int id = Long.hashCode(composer.compoundKeyHash);
						PersistentCompositionLocalMap densityStuff = composer.currentLocalMap();
						Modifier m = hn.N(composer, columnMod);
						at node = at.b;
						node.getClass();
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode();
						} else {
							composer.useNode();
						}
						Updaters.set(EqualityPolicy.ROUND_KIND_29, composer, col);
						Updaters.set(EqualityPolicy.ROUND_KIND_28, composer, densityStuff);
						Integer idInt = id;
						Updaters.set(EqualityPolicy.KIND_0, composer, idInt);
						Updaters.checkKeyHash(composer);
						Updaters.set(EqualityPolicy.ROUND_KIND_27, composer, m);

						String colourHeader = ResultUtils.J(R.string.colour, composer);
						nf2 headerTS = ((li2) composer.consume(ni2.a)).j;
						we2.b(colourHeader, new yx0(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, headerTS, composer, 0, 0, 131068);

						Modifier swatchMod = hn.u(SizeModifiers.size(base, 44.0F, 24.0F), vu1.b(8.0F));
						int duration = aq.h;
						float hueVal = hueState.getIntValue();
						// Hue passes through RangesKt.coerceIn with bounds 0 and 359. Saturation is divided by
						// 100 and then bounded by 0 and 1. For example, hue 120 and saturation 50
						// give h0 120 and s 0.5.
						float h0 = RangesKt.coerceIn(hueVal, 0.0F, 359.0F);
						float satNorm = satState.getIntValue() / 100.0F;
						float s = RangesKt.coerceIn(satNorm, 0.0F, 1.0F);
						gu1 hsvColorSpace = kq.e;
						// If either value lies outside 0..360 or 0..1, tp0.a receives the HSV
						// message before the colour is built.
						if (!(0.0F <= h0 && h0 <= 360.0F) || !(0.0F <= s && s <= 1.0F)) {
							tp0.a("HSV (" + h0 + ", " + s + ", 1.0) must be in range (0..360, 0..1, 0..1)");
						}
						// The swatch colour comes from three dx1.h calls with 5, 3 and 1 on the
						// same h0 and s, with alpha 1 in the kq.e colour space.
						pi.a(BorderKt.border(h6.h(swatchMod, rn.a(dx1.h(5, h0, s), dx1.h(3, h0, s), dx1.h(1, h0, s), 1.0F, hsvColorSpace), RoundedCornerShape.Rectangle),
								1.0F, ((ColorScheme) composer.consume(Theme.localColors)).outline, vu1.b(8.0F)), composer, 0);

						composer.endGroup(true);
						String hueText = ResultUtils.J(R.string.hue, composer);
						int hueInt = hueState.getIntValue();
						IntRange huerange = new IntRange(0, 360);
						Object hueChangeLambda = composer.rememberedValue();
						if (hueChangeLambda == sentinel) {
							hueChangeLambda = new SliderValueLabel((byte) 16);
							composer.updateRememberedValue(hueChangeLambda);
						}
						// The hue finish handler captures content, hueState and satState, so a
						// change in any of the three rebuilds it. The saturation handler below
						// mirrors this with the two states swapped.
						boolean hueChangeChanged = composer.changed(hueState) | composer.changed(content) | composer.changed(satState);
						Object hueFinishLambda = composer.rememberedValue();
						if (hueChangeChanged || hueFinishLambda == sentinel) {
							ColorSliderRelease cb = new ColorSliderRelease((byte) 0);
							cb.e = content;
							cb.f = hueState;
							cb.g = satState;
							hueFinishLambda = cb;
							composer.updateRememberedValue(hueFinishLambda);
						}
						UiUtils.sliderRow(hueText, hueInt, huerange, 0, false, (Function1) hueChangeLambda, (Function1) hueFinishLambda, composer, 196608, 24);

						String satText = ResultUtils.J(R.string.saturation, composer);
						int satInt = satState.getIntValue();
						IntRange satrange = new IntRange(1, 100);
						Object satChangeLambda = composer.rememberedValue();
						if (satChangeLambda == sentinel) {
							satChangeLambda = new SliderValueLabel((byte) 17);
							composer.updateRememberedValue(satChangeLambda);
						}
						boolean satChangeChanged = composer.changed(satState) | composer.changed(content) | composer.changed(hueState);
						Object satFinishLambda = composer.rememberedValue();
						if (satChangeChanged || satFinishLambda == sentinel) {
							ColorSliderRelease satcb = new ColorSliderRelease((byte) 1);
							satcb.e = content;
							satcb.f = satState;
							satcb.g = hueState;
							satFinishLambda = satcb;
							composer.updateRememberedValue(satFinishLambda);
						}
						UiUtils.sliderRow(satText, satInt, satrange, 0, false, (Function1) satChangeLambda, (Function1) satFinishLambda, composer, 196608, 24);

						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(-1175630956);
						composer.endGroup(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 2: {
				NavController onPeakClick = (NavController) this.state;
				String titleRes = (String) this.extra;
				ColumnScope receiver = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				receiver.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					String headline = ResultUtils.J(R.string.energy_history, composer);
					String sub = ResultUtils.J(R.string.energy_history_sub, composer);
					ImageVector icon = ms0.v;
					// The vector is built only while ms0.v is null and is then stored there, so
					// later calls reuse the same ImageVector. Each of its three paths gets its own SolidColor of
					// colour Colors.Black and ends with hk1.c.
					if (icon == null) {
						ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int fillAll = PathDefaults.defaultFillType;
						long color = Colors.Black;
						SolidColor fillBrush;

						fillBrush = new SolidColor(color);
						ArrayList path1 = new ArrayList<>(32);
						path1.add(new lk1(4.0F, 9.0F));
						path1.add(new rk1(4.0F));
						path1.add(new xk1(11.0F));
						path1.add(new rk1(-4.0F));
						path1.add(hk1.c);
						ImageVectorBuilder.addPath(builder, path1, fillBrush);

						fillBrush = new SolidColor(color);
						ArrayList path2 = new ArrayList<>(32);
						path2.add(new lk1(16.0F, 13.0F));
						path2.add(new rk1(4.0F));
						path2.add(new xk1(7.0F));
						path2.add(new rk1(-4.0F));
						path2.add(hk1.c);
						ImageVectorBuilder.addPath(builder, path2, fillBrush);

						fillBrush = new SolidColor(color);
						ArrayList path3 = new ArrayList<>(32);
						path3.add(new lk1(10.0F, 4.0F));
						path3.add(new rk1(4.0F));
						path3.add(new xk1(16.0F));
						path3.add(new rk1(-4.0F));
						path3.add(hk1.c);
						ImageVectorBuilder.addPath(builder, path3, fillBrush);
						icon = builder.build();
						ms0.v = icon;
					}
					// The NavController is checked with h and the String with f. The EnergyHistoryClick click handler is
					// rebuilt when either check reports a change.
					boolean changedStuff = composer.changedInstance(onPeakClick) | composer.changed(titleRes);
					Object clickCallback = composer.rememberedValue();
					if (changedStuff || clickCallback == sentinel) {
						EnergyHistoryClick action = new EnergyHistoryClick((byte) 0);
						action.e = onPeakClick;
						action.f = titleRes;
						clickCallback = action;
						composer.updateRememberedValue(clickCallback);
					}
					SettingsRows.item(headline, sub, icon, 0L, 0L, true, null, (Function0) clickCallback, null, composer, 196608, 344);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 3: {
				ActivityResultLauncher exportCallback = (ActivityResultLauncher) this.state;
				State ratesLiveData = (MutableState) this.extra;
				dv1 receiver = (dv1) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				receiver.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					ImageVector icon = DelayUtils.F();
					String btnText = ResultUtils.J(R.string.energy_export_csv, composer);
					boolean changedBtn = composer.changedInstance(exportCallback);
					Object clickLambda = composer.rememberedValue();
					// The t1 handler captures exportCallback and the MutableState itself, and it is rebuilt
					// only when changedInstance reports that the callback changed.
					if (changedBtn || clickLambda == sentinel) {
						t1 btnHandler = new t1((byte) 19);
						btnHandler.e = exportCallback;
						btnHandler.f = ratesLiveData;
						clickLambda = btnHandler;
						composer.updateRememberedValue(clickLambda);
					}
					EnergyHistory rates = (EnergyHistory) ratesLiveData.getValue();
					// The button is enabled only when the MutableState holds a non-null EnergyHistory whose hasValues()
					// returns true; a null value disables it.
					boolean enabled = rates != null && rates.hasValues();
					ux.h(icon, btnText, (Function0) clickLambda, null, 0.0F, 0L, enabled, composer, 0, 56);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 4: {
				EnergyHistory stateData = (EnergyHistory) this.state;
				ArrayList<EnergyBucket> breakdowns = stateData.buckets;
				State selectedIdx = (MutableState) this.extra;
				Modifier modifier = (Modifier) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				modifier.getClass();
				// When both bits of 6 are clear, bit 4 is set if changed reports that the modifier
				// changed, and bit 2 otherwise. For example, flags 0 with an unchanged modifier
				// become 2.
				if ((flags & 6) == 0) {
					int mask = composer.changed(modifier) ? 4 : 2;
					flags |= mask;
				}
				// Here the second argument is false only when flags & 0x13 is exactly 18.
				if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
					Number selIdx = (Integer) selectedIdx.getValue();
					EnergyBucket selectedBreakdown = null;
					// A null index skips the lookup, so the largest-value fallback below runs.
					if (selIdx != null) {
						selectedBreakdown = (EnergyBucket) CollectionUtils.getOrNull(selIdx.intValue(), breakdowns);
					}
					EnergyBucket displayedBreakdown = selectedBreakdown;

					// Without a selection, show the entry with the largest value
					if (selectedBreakdown == null) {
						// Entries with a null b are dropped first, so the scan below never unboxes
						// a null Double.
						ArrayList<EnergyBucket> list = new ArrayList<>();
						for (EnergyBucket breakdown : breakdowns) {
							if (breakdown.kilowattHours != null) {
								list.add(breakdown);
							}
						}
						Iterator<EnergyBucket> iter = list.iterator();
						Object max = null;
						if (iter.hasNext()) {
							max = iter.next();
							if (iter.hasNext()) {
								Double val1 = ((EnergyBucket) max).kilowattHours;
								val1.getClass();
								double maxVal = val1;
								do {
									Object next = iter.next();
									Double val2 = ((EnergyBucket) next).kilowattHours;
									val2.getClass();
									double nextVal = val2;
									// Only a strictly larger value replaces max, so ties keep the
									// earliest entry. For example, values 3, 7, 7 pick the first
									// 7. An empty filtered list leaves max null.
									if (Double.compare(maxVal, nextVal) < 0) {
										max = next;
										maxVal = nextVal;
									}
								} while (iter.hasNext());
							}
						}
						displayedBreakdown = (EnergyBucket) max;
					}

					// The energy_selected heading is used only when the index resolved to an
					// entry; the fallback always shows energy_peak.
					String heading = ResultUtils.J(selectedBreakdown != null ? R.string.energy_selected : R.string.energy_peak, composer);

					// An en dash stays when nothing is displayed or its b is null; otherwise EnergyFormat.energy
					// formats the double.
					String bigValue = "\u2013";
					Double watts;
					if (displayedBreakdown != null && (watts = displayedBreakdown.kilowattHours) != null) {
						bigValue = EnergyFormat.energy(watts.doubleValue());
					}

					// secondary stays null when there is no displayed entry.
					String secondary = displayedBreakdown != null ? EnergyFormat.bucketLabel(stateData.interval, displayedBreakdown, true) : null;
					// Shifting by 6 and masking with 896 moves bits 2 and 4 to 128 and 256. For
					// example, flags 4 pass 256.
					rn.h(heading, bigValue, modifier, secondary, composer, (flags << 6) & 896, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 5: {
				Map<String, List<String>> argsMap = (Map<String, List<String>>) this.state;
				og builder = (og) this.extra;
				// first is an index checked against the serializer descriptor, second is the
				// argument name, and third is its annotation.
				int ignorePath = (Integer) first;
				String argName = (String) second;
				dd1 annotation = (dd1) third;

				argName.getClass();
				annotation.getClass();

				// A name absent from argsMap makes get return null, and the following getClass
				// call then throws NullPointerException.
				Object args = argsMap.get(argName);
				args.getClass();
				List<String> values = (List<String>) args;

				// An sp annotation, or isElementOptional returning true for the index on the descriptor of the
				// KSerializer held in builder.d, selects wu1.QUERY; anything else selects
				// wu1.PATH.
				boolean isPathDescr = annotation instanceof sp || ((KSerializer) builder.d).getDescriptor().isElementOptional(ignorePath);
				wu1 argType = isPathDescr ? wu1.QUERY : wu1.PATH;

				switch (argType.ordinal()) {
					case 0: { // PATH
						// Ordinal 0 accepts exactly one value and appends it after a slash. For
						// example, builder.f "items" with value "42" becomes "items/42". Zero or
						// several values throw IllegalArgumentException with the count.
						if (values.size() == 1) {
							String value = CollectionsKt.first(values);
							final String path = builder.f;
							final String encoded = value;
							builder.f = path + '/' + encoded;
						} else {
							throw new IllegalArgumentException(("Expected one value for argument " + argName + ", found " + values.size() + "values instead.").toString());
						}
						break;
					}
					case 1: { // QUERY
						// Ordinal 1 calls builder.f once per value with the same name, so two
						// values make two calls and an empty list makes none.
						for (String value : values) {
							builder.f(argName, value);
						}
						break;
					}
					default:
						// Any other ordinal calls ErrorLog.m and returns null instead of unit.
						ErrorLog.m();
						return null;
				}
				return unit;
			}

			case 6: { // composable modifier, outputs Modifier
				Function0 clickable = (Function0) this.extra;
				Function1 chained = (Function1) this.state;
				Modifier current = (Modifier) first;
				Composer composer = (Composer) second;
				Integer f = (Integer) third;
				f.intValue();
				// V with a fixed key is called here, and p(false) follows just before the Modifier is
				// returned.
				composer.startReplaceGroup(759876635);
				Object ripple = composer.rememberedValue();
				// l62.b wraps the Function0 only once, and the resulting State is kept for later calls.
				if (ripple == sentinel) {
					ripple = l62.b(clickable);
					composer.updateRememberedValue(ripple);
				}
				State clickTrigger = (State) ripple;

				Object interactionState = composer.rememberedValue();
				// The ka is built once from the current kf1 value of clickTrigger together with
				// i02.b and i02.c. The f object below receives both clickTrigger and ka, and it is
				// rebuilt when changedInstance reports that ka changed before it goes to ms0.g with unit.
				if (interactionState == sentinel) {
					kf1 pressed = kf1.a(((kf1) clickTrigger.getValue()).a);
					zh2 hoveredColor = i02.b;
					kf1 enabled = kf1.a(i02.c);
					interactionState = new ka(pressed, hoveredColor, enabled, 8);
					composer.updateRememberedValue(interactionState);
				}
				ka interaction = (ka) interactionState;
				{
					boolean interactionChanged = composer.changedInstance(interaction);
					Object effectObj = composer.rememberedValue();
					if (interactionChanged || effectObj == sentinel) {
						effectObj = new f(clickTrigger, interaction, null, (byte) 25);
						composer.updateRememberedValue(effectObj);
					}
					ms0.g((Function2) effectObj, composer, unit);
				}
				{
					rb ripple2 = interaction.c;
					boolean rippleChanged = composer.changed(ripple2);
					Object clickable2 = composer.rememberedValue();
					// The g02 function captures interaction.c and is rebuilt only when changed reports
					// that value changed. chained.g then receives it, and its result is cast to
					// Modifier.
					if (rippleChanged || clickable2 == sentinel) {
						g02 rememberedFn = new g02((byte) 0);
						rememberedFn.e = ripple2;
						clickable2 = rememberedFn;
						composer.updateRememberedValue(clickable2);
					}

					Object result = chained.invoke((Function0) clickable2);
					composer.endGroup(false);
					return (Modifier) result;
				}
			}
			case 7: {
				ActivityResultLauncher exportCallback = (ActivityResultLauncher) this.state;
				ActivityResultLauncher importCallback = (ActivityResultLauncher) this.extra;

				ColumnScope receiver = (ColumnScope) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;
				receiver.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					String title = ResultUtils.J(R.string.settings_file_export, composer);
					String sub = ResultUtils.J(R.string.settings_file_export_sub, composer);
					ImageVector exportIcon = DelayUtils.F();

					// Export and import each get a SettingsFileRowClick handler, variant 0 and 1, rebuilt when h
					// reports that its ActivityResultLauncher changed.
					boolean exportChanged = composer.changedInstance(exportCallback);
					Object exportCb = composer.rememberedValue();
					if (exportChanged || exportCb == sentinel) {
						SettingsFileRowClick exportHandler = new SettingsFileRowClick((byte) 0);
						exportHandler.e = exportCallback;
						exportCb = exportHandler;
						composer.updateRememberedValue(exportCb);
					}

					SettingsRows.item(title, sub, exportIcon, 0L, 0L, false, null, (Function0) exportCb, null, composer, 0, 376);

					title = ResultUtils.J(R.string.settings_file_import, composer);
					sub = ResultUtils.J(R.string.settings_file_import_sub, composer);
					ImageVector importIconVector = tn.e;
					// Like the bar icon in branch 2, this vector is built on first use and kept in
					// tn.e. The cn2 collects two subpaths, each ended by f, and its e list goes to
					// ImageVectorBuilder.addPath with a single SolidColor brush.
					if (importIconVector == null) {
						ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int fillAll = PathDefaults.defaultFillType;
						long color = Colors.Black;
						SolidColor brush = new SolidColor(color);

						cn2 svg = new cn2((byte) 24);
						svg.v(18.0F, 15.0F);
						svg.I(3.0F);
						svg.q(6.0F);
						svg.I(-3.0F);
						svg.q(4.0F);
						svg.I(3.0F);
						svg.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
						svg.r(12.0F);
						svg.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
						svg.I(-3.0F);
						svg.q(18.0F);
						svg.f();

						svg.v(7.0F, 9.0F);
						svg.u(1.41F, 1.41F);
						svg.t(11.0F, 7.83F);
						svg.H(16.0F);
						svg.r(2.0F);
						svg.H(7.83F);
						svg.u(2.59F, 2.58F);
						svg.t(17.0F, 9.0F);
						svg.u(-5.0F, -5.0F);
						svg.t(7.0F, 9.0F);
						svg.f();

						ImageVectorBuilder.addPath(builder, (ArrayList)svg.e, brush);
						importIconVector = builder.build();
						tn.e = importIconVector;
					}

					boolean importChanged = composer.changedInstance(importCallback);
					Object importCb = composer.rememberedValue();
					if (importChanged || importCb == sentinel) {
						SettingsFileRowClick importHandler = new SettingsFileRowClick((byte) 1);
						importHandler.e = importCallback;
						importCb = importHandler;
						composer.updateRememberedValue(importCb);
					}

					SettingsRows.item(title, sub, importIconVector, 0L, 0L, false, null, (Function0) importCb, null, composer, 0, 376);
					return unit;
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			case 8: {
				Spannable charSequence = (Spannable) this.state;
				e8 fontFamily = (e8) this.extra;
				y62 style = (y62) first;
				int start = (Integer) second;
				int end = (Integer) third;

				lh0 weight = style.f;
				// Absent style parts fall back: c to li0.h, d to 0 and e to 65535, while f is
				// passed to p as it is.
				li0 fontStyle = style.c == null ? li0.h : style.c;
				hi0 fontSynth = hi0.a(style.d != null ? style.d.a : 0);
				ii0 resourceLoaderCacheKey = ii0.a(style.e != null ? style.e.a : 65535);
				Typeface typeface = (Typeface) fontFamily.p(weight, fontStyle, fontSynth, resourceLoaderCacheKey);

				oh0 existing = new oh0((byte)1);
				existing.e = typeface;

				// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end is
				// not covered by the oh0 span.
				charSequence.setSpan(existing, start, end, 33);
				return unit;
			}

			default: { // 9
				ub1 interactionSource = (ub1) this.state;
				y91 onSelected = (y91) this.extra;
				Modifier modifier = (Modifier) first;
				Composer composer = (Composer) second;
				int flags = (Integer) third;

				composer.startReplaceGroup(-102778667);
				// The CoroutineScope from ms0.p and the MutableState from StateUtils.mutableStateOf(null) are each created once, while
				// hoveredState comes from FlowStates.rememberUpdatedState on every call.
				Object scopeObj = composer.rememberedValue();
				if (scopeObj == sentinel) {
					scopeObj = ms0.p(composer);
					composer.updateRememberedValue(scopeObj);
				}
				CoroutineScope coroutineScope = (CoroutineScope) scopeObj;

				Object pressedObj = composer.rememberedValue();
				if (pressedObj == sentinel) {
					pressedObj = StateUtils.mutableStateOf(null);
					composer.updateRememberedValue(pressedObj);
				}
				MutableState pressedState = (MutableState) pressedObj;

				MutableState hoveredState = FlowStates.rememberUpdatedState(interactionSource, composer);

				boolean needsNewObserver = composer.changed(onSelected);
				Object observerObj = composer.rememberedValue();
				// The of1 observer captures pressedState and onSelected and is passed to ms0.d
				// with onSelected as its first argument.
				if (needsNewObserver || observerObj == sentinel) {
					of1 observer = new of1((byte) 17);
					observer.f = pressedState;
					observer.e = onSelected;
					observerObj = observer;
					composer.updateRememberedValue(observerObj);
				}
				ms0.d(onSelected, (Function1) observerObj, composer);

				// The qd2 holder serves as the PointerInputEventHandler. It is rebuilt when scope,
				// onSelected or hoveredState reports a change, but pressedState, which is created
				// once, never triggers a rebuild.
				boolean needsHolder = composer.changedInstance(coroutineScope) | composer.changed(onSelected) | composer.changed(hoveredState);
				Object holderObj = composer.rememberedValue();
				if (needsHolder || holderObj == sentinel) {
					qd2 holder = new qd2();
					holder.a = coroutineScope;
					holder.b = pressedState;
					holder.c = onSelected;
					holder.d = hoveredState;
					holderObj = holder;
					composer.updateRememberedValue(holderObj);
				}

				PointerInputEventHandler handler = (PointerInputEventHandler)holderObj;
				// v92.a combines base, onSelected and the handler into the returned Modifier, and
				// p(false) afterwards pairs with the V call at the start.
				Modifier outputMod = v92.a(base, onSelected, handler);
				composer.endGroup(false);

				return outputMod;
			}
		}
	}

	/**
	 * Only switchId is set here. Every branch reads state and extra, so both must be assigned
	 * before c runs.
	 */
	public ComposeLambda(byte switchId) {
		this.switchId = switchId;
	}
}
