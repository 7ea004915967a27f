/*
 * Holds per-instance lists of fastjson serialization hooks and applies them together with the
 * lists of a vm serializer passed in. register sorts a hook into every list whose type it
 * implements. The lazy getters create each list on first use and clear the empty flag. The apply
 * methods run the serializer's hooks before this instance's. Filters stop at the first rejection,
 * while name and value processors chain, each receiving the previous result.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class SerializeProcessor {
    /**
     * List of h4 hooks, exposed through getExtras.
     */
    protected List<h4> preFilterList     = null;

    protected List<ContextProcessor> contextProcessorList = null;

    protected List<yu> propertyFilterList   = null;

    protected List<ValueProcessor> valueProcessorList      = null;

    protected List<kr>     nameProcessorList        = null;

    /**
     * List of zu hooks, exposed through getPreFilters and run by applyPreFilters.
     */
    protected List<zu> preFilterListNoSelf = null;

    protected List<StringMatcher>     typeFilterList      = null;

    protected List<HookInvoker> valueConverterList    = null;

    /**
     * Becomes false as soon as any hook list is created, even if that list stays empty.
     */
    protected boolean      empty                         = true;

    /**
     * A hook that implements several of these types is added to each matching list, in the order
     * of the checks below; null is ignored.
     */
    public void register(Hook hook) {
        if (hook == null) {
            return;
        }

        if (hook instanceof zu) {
            this.getPreFilters().add((zu)hook);
        }

        if (hook instanceof kr) {
            this.getNameProcessors().add((kr)hook);
        }

        if (hook instanceof ValueProcessor) {
            this.getValueProcessors().add((ValueProcessor)hook);
        }

        if (hook instanceof HookInvoker) {
            this.getValueConverters().add((HookInvoker)hook);
        }

        if (hook instanceof yu) {
            this.getPropertyFilters().add((yu)hook);
        }

        if (hook instanceof h4) {
            this.getExtras().add((h4)hook);
        }

        if (hook instanceof ContextProcessor) {
            this.getContextProcessors().add((ContextProcessor)hook);
        }

        if (hook instanceof StringMatcher) {
            this.getTypeFilters().add((StringMatcher)hook);
        }
    }

    /**
     * Returns false at the first filter whose d rejects the property. Serializer filters run
     * first, so a rejection there skips this instance's filters. With no filters anywhere, the
     * property is kept.
     */
    public boolean applyPropertyFilters(vm serializer, Object object, String name, Object value) {
        if (serializer.propertyFilterList != null) {
            for (yu propertyFilter : serializer.propertyFilterList) {
                if (!propertyFilter.d(object, name, value)) {
                    return false;
                }
            }
        }

        if (this.propertyFilterList != null) {
            for (yu propertyFilter : this.propertyFilterList) {
                if (!propertyFilter.d(object, name, value)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Same short-circuit order as applyPropertyFilters, but over the zu lists and passing the
     * serializer to each check.
     */
    public boolean applyPreFilters(vm serializer, Object object, String name) {
        if (serializer.preFilterListNoSelf != null) {
            for (zu propertyPreFilter : serializer.preFilterListNoSelf) {
                if (!propertyPreFilter.c(serializer, object, name)) {
                    return false;
                }
            }
        }

        if (this.preFilterListNoSelf != null) {
            for (zu propertyPreFilter : this.preFilterListNoSelf) {
                if (!propertyPreFilter.c(serializer, object, name)) {
                    return false;
                }
            }
        }

        return true;
    }

    public List<ContextProcessor> getContextProcessors() {
        if (this.contextProcessorList == null) {
            this.contextProcessorList = new ArrayList<ContextProcessor>();
            this.empty = false;
        }

        return this.contextProcessorList;
    }

    public List<h4> getExtras() {
        if (this.preFilterList == null) {
            this.preFilterList = new ArrayList<h4>();
            this.empty = false;
        }

        return this.preFilterList;
    }

    public List<HookInvoker> getValueConverters() {
        if (this.valueConverterList == null) {
            this.valueConverterList = new ArrayList<HookInvoker>();
            this.empty = false;
        }

        return this.valueConverterList;
    }

    public List<StringMatcher> getTypeFilters() {
        if (this.typeFilterList == null) {
            this.typeFilterList = new ArrayList<StringMatcher>();
            this.empty = false;
        }

        return this.typeFilterList;
    }

    public List<kr> getNameProcessors() {
        if (this.nameProcessorList == null) {
            this.nameProcessorList = new ArrayList<kr>();
            this.empty = false;
        }

        return this.nameProcessorList;
    }

    public List<yu> getPropertyFilters() {
        if (this.propertyFilterList == null) {
            this.propertyFilterList = new ArrayList<yu>();
            this.empty = false;
        }

        return this.propertyFilterList;
    }

    public List<zu> getPreFilters() {
        if (this.preFilterListNoSelf == null) {
            this.preFilterListNoSelf = new ArrayList<zu>();
            this.empty = false;
        }

        return this.preFilterListNoSelf;
    }

    public List<ValueProcessor> getValueProcessors() {
        if (this.valueProcessorList == null) {
            this.valueProcessorList = new ArrayList<ValueProcessor>();
            this.empty = false;
        }

        return this.valueProcessorList;
    }

    /**
     * Each processor receives the key produced by the one before, with the serializer's processors
     * first. For example, processors appending "_a" and then "_b" turn key "x" into "x_a_b".
     */
    protected String applyNameProcessors(vm serializer, Object object, String key, Object value) {
        if (serializer.nameProcessorList != null) {
            for (kr nameFilter : serializer.nameProcessorList) {
                key = nameFilter.a(object, key, value);
            }
        }

        if (this.nameProcessorList != null) {
            for (kr nameFilter : this.nameProcessorList) {
                key = nameFilter.a(object, key, value);
            }
        }

        return key;
    }

    protected Object processValue(vm serializer, HookTarget writerContext, Object object,
                                  String key, Object propertyValue, int features) {
        // Null values skip the conversion below but still pass through every processor and
        // converter.
        if (propertyValue != null) {
            // The feature counts as on if it is enabled in either the features at serializer.k.c
            // or the features argument, or set in the writer context's features. Only Number and
            // Boolean values are converted.
            if ((SerializerFeature.isEnabled(serializer.k.c, features, SerializerFeature.WriteNonStringValueAsString)
                    || (writerContext != null && (writerContext.getFeatures() & SerializerFeature.WriteNonStringValueAsString.mask) != 0))
                    && (propertyValue instanceof Number || propertyValue instanceof Boolean)) {
                String format = null;

                if (propertyValue instanceof Number && writerContext != null) {
                    format = writerContext.getFormat();
                }

                // A writer-context format applies only to numbers, so format "0.00" turns 3.14159
                // into "3.14". Booleans and numbers without a format use toString.
                if (format != null) {
                    DecimalFormat decimalFormat = new DecimalFormat(format);
                    propertyValue = decimalFormat.format(propertyValue);
                } else {
                    propertyValue = propertyValue.toString();
                }
            } else if (writerContext != null && writerContext.shouldParse()) {
                // Reached only when the string conversion did not apply. The value is cast to
                // String, so it must be one here, and it is replaced by the parsed JSON structure.
                propertyValue = JSON.parse((String) propertyValue);
            }
        }

        // Value processors run before value converters, and within each kind the serializer's list
        // runs before this instance's. Every step receives the previous step's output.
        if (serializer.valueProcessorList != null) {
            for (ValueProcessor valueFilter : serializer.valueProcessorList) {
                propertyValue = valueFilter.process(object, key, propertyValue);
            }
        }

        if (this.valueProcessorList != null) {
            for (ValueProcessor valueFilter : this.valueProcessorList) {
                propertyValue = valueFilter.process(object, key, propertyValue);
            }
        }

        if (serializer.valueConverterList != null) {
            for (HookInvoker valueFilter : serializer.valueConverterList) {
                // Converters also receive the writer context, which may be null here.
                propertyValue = valueFilter.invoke(writerContext, object, key, propertyValue);
            }
        }

        if (this.valueConverterList != null) {
            for (HookInvoker valueFilter : this.valueConverterList) {
                propertyValue = valueFilter.invoke(writerContext, object, key, propertyValue);
            }
        }

        return propertyValue;
    }
}
