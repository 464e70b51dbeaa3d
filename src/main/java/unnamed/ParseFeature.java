/*
 * Maps the app's parser-feature constants onto fastjson Feature values by matching each constant's
 * name to a Feature constant.
 */
package unnamed;

import com.alibaba.fastjson.parser.Feature;

/**
 * fastjson parser features under the app's name; each constant names the Feature it turns on.
 */
public enum ParseFeature {
    AllowComment, AllowSingleQuotes, AllowUnQuotedFieldNames, OrderedField;

    Feature toFeature() {
        // valueOf throws IllegalArgumentException for any constant whose name has no Feature
        // counterpart.
        return Feature.valueOf(name());
    }
}
