/*
 * Container that holds repeated EffectSupport annotations on one type. Reading it at runtime
 * yields every declared pairing of machine level and effects.
 */
package com.hihonor.uikit.transparency.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于描述具体效果与设备算力范围对应关系
 *
 * @see EffectSupport
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EffectSupports {
    EffectSupport[] value();
}
