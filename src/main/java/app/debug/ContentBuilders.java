/*
 * Declares one ContentBuilder constant per content lambda, pairing each lambda with a fixed int
 * key and the flag false. The 38 fields take their lambdas from ComposableLambdas, SampleContent
 * and DebugMenuContent. Nothing here is computed: every field is built once, in declaration order,
 * when the class is first initialized. Each construction reads a static field of another class, so
 * the first use of ContentBuilders also initializes those classes.
 */
package app.debug;

import app.debug.menu.DebugMenuContent;
import app.grid3.ComposableLambdas;
import composable.ContentBuilder;

/**
 * Lambda instances, each wrapped together with its own key.
 */

public abstract class ContentBuilders {
	/**
	 * The int key travels with the lambda inside the builder. Nothing in this class ties the
	 * number to the field's name or position, so moving or renaming the field leaves the key as it
	 * is.
	 */
	public static final ContentBuilder lambdaVariant0Content = new ContentBuilder(
			-375151407,
			ComposableLambdas.VARIANT_0,
			false
	);
	
	/**
	 * SampleContent fields appear out of numeric order (3, 9, 17, 19 to 23, then 1, 10 to 16, 18,
	 * 0, 2, 4, 5, 7, 8). No field reads another, so this order only decides the order of
	 * construction.
	 */
	public static final ContentBuilder variant3Content = new ContentBuilder(
			-1049717830,
			SampleContent.VARIANT_3,
			false
	);
	


	public static final ContentBuilder variant9Content = new ContentBuilder(
			-388476938,
			SampleContent.VARIANT_9,
			false
	);
	
	public static final ContentBuilder variant17Content = new ContentBuilder(
			-106747745,
			SampleContent.VARIANT_17,
			false
	);
	
	public static final ContentBuilder variant19Content = new ContentBuilder(
			1698886439,
			SampleContent.VARIANT_19,
			false
	);
	
	public static final ContentBuilder variant20Content = new ContentBuilder(
			1842556830,
			SampleContent.VARIANT_20,
			false
	);
	
	public static final ContentBuilder variant21Content = new ContentBuilder(
			-545846807,
			SampleContent.VARIANT_21,
			false
	);
	
	public static final ContentBuilder variant22Content = new ContentBuilder(
			-1607185864,
			SampleContent.VARIANT_22,
			false
	);

	public static final ContentBuilder variant23Content = new ContentBuilder(
			1086328726,
			SampleContent.VARIANT_23,
			false
	);
	
	/**
	 * The ComposableLambdas group is split: VARIANT_0 stands first in the class, and VARIANT_1 to
	 * VARIANT_6 follow here in order.
	 */
	public static final ContentBuilder lambdaVariant1Content = new ContentBuilder(
			-1393090985,
			ComposableLambdas.VARIANT_1,
			false
	);
	
	public static final ContentBuilder lambdaVariant2Content = new ContentBuilder(
			1705227723,
			ComposableLambdas.VARIANT_2,
			false
	);
	
	public static final ContentBuilder lambdaVariant3Content = new ContentBuilder(
			1397498497,
			ComposableLambdas.VARIANT_3,
			false
	);
	
	public static final ContentBuilder lambdaVariant4Content = new ContentBuilder(
			-114295290,
			ComposableLambdas.VARIANT_4,
			false
	);
	
	public static final ContentBuilder lambdaVariant5Content = new ContentBuilder(
			249416561,
			ComposableLambdas.VARIANT_5,
			false
	);
	
	public static final ContentBuilder lambdaVariant6Content = new ContentBuilder(
			-647334637,
			ComposableLambdas.VARIANT_6,
			false
	);
	
	/**
	 * Find fields by name rather than by position; the number in each field name matches the
	 * VARIANT constant it wraps, for example variant1Content wraps SampleContent.VARIANT_1.
	 */
	public static final ContentBuilder variant1Content = new ContentBuilder(
			941088018,
			SampleContent.VARIANT_1,
			false
	);

	public static final ContentBuilder variant10Content = new ContentBuilder(
			1939388174,
			SampleContent.VARIANT_10,
			false
	);
	
	public static final ContentBuilder variant11Content = new ContentBuilder(
			1561427525,
			SampleContent.VARIANT_11,
			false
	);

	
	public static final ContentBuilder variant12Content = new ContentBuilder(
			-453857716,
			SampleContent.VARIANT_12,
			false
	);
	
	public static final ContentBuilder variant13Content = new ContentBuilder(
			-1937546032,
			SampleContent.VARIANT_13,
			false
	);
	
	public static final ContentBuilder variant14Content = new ContentBuilder(
			2014433887,
			SampleContent.VARIANT_14,
			false
	);
	
	public static final ContentBuilder variant15Content = new ContentBuilder(
			1987907036,
			SampleContent.VARIANT_15,
			false
	);
	
	public static final ContentBuilder variant16Content = new ContentBuilder(
			-704343981,
			SampleContent.VARIANT_16,
			false
	);
	
	public static final ContentBuilder variant18Content = new ContentBuilder(
			50849114,
			SampleContent.VARIANT_18,
			false
	);
	
	public static final ContentBuilder variant0Content = new ContentBuilder(
			207127286,
			SampleContent.VARIANT_0,
			false
	);
	
	public static final ContentBuilder variant2Content = new ContentBuilder(
			394609425,
			SampleContent.VARIANT_2,
			false
	);
	
	public static final ContentBuilder variant4Content = new ContentBuilder(
			1609031180,
			SampleContent.VARIANT_4,
			false
	);
	
	public static final ContentBuilder variant5Content = new ContentBuilder(
			-1402675187,
			SampleContent.VARIANT_5,
			false
	);
	
	public static final ContentBuilder variant7Content = new ContentBuilder(
			-1417724149,
			SampleContent.VARIANT_7,
			false
	);
	
	public static final ContentBuilder variant8Content = new ContentBuilder(
			1477679427,
			SampleContent.VARIANT_8,
			false
	);

	// Debug menu items
	public static final ContentBuilder openAnrMenuContent = new ContentBuilder(
			1663833514,
			DebugMenuContent.openAnrMenu,
			false
	);
	
	/**
	 * The debug menu builders use the same three-argument pattern with DebugMenuContent entries,
	 * and like every other field here they pass false as the third argument.
	 */
	public static final ContentBuilder openRemoteConfigContent = new ContentBuilder(
			-1994695021,
			DebugMenuContent.openRemoteConfig,
			false
	);
	
	public static final ContentBuilder openAdsDebugContent = new ContentBuilder(
			-1449037722,
			DebugMenuContent.openAdsDebug,
			false
	);
	
	public static final ContentBuilder openBannerPanelContent = new ContentBuilder(
			-1222763758,
			DebugMenuContent.openBannerPanel,
			false
	);
	
	public static final ContentBuilder openGdprContent = new ContentBuilder(
			-48787254,
			DebugMenuContent.openGdpr,
			false
	);
	
	public static final ContentBuilder crashApplicationContent = new ContentBuilder(
			-981665314,
			DebugMenuContent.crashApplication,
			false
	);
	
	public static final ContentBuilder openLauncherSetByDefaultContent = new ContentBuilder(
			-1833125933,
			DebugMenuContent.openLauncherSetByDefault,
			false
	);

	/**
	 * A new builder is one more static final field holding a key, a lambda reference and false.
	 * The keys of the 38 existing fields all differ from one another.
	 */
	public static final ContentBuilder billingHistoryContent = new ContentBuilder(
			1968998042,
			DebugMenuContent.billingHistory,
			false
	);
}
