package com.hihonor.uikit.transparency.annotation;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于描述具体效果与设备算力范围对应关系
 *
 * 一个效果可以有多个支持设备算力范围，
 * 一个算力范围支持多种效果，
 * 所以这个注解支持重复。
 *
 * machine 支持的机型算力范围
 * effects 列出支持效果列表
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(EffectSupports.class)
public @interface EffectSupport {
    /**
     * @return 机器算力范围
     */
    MachineType machine();

    /**
     * @return 效果列表
     */
    ViewEffectType[] effects();
}
