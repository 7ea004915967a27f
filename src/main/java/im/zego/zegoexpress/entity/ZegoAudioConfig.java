package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

/**
 * 音频编码配置
 */
public class ZegoAudioConfig {


  /**
   * 编码格式，默认格式为 DEFAULT 。
   */
  public ZegoAudioCodecID codecID = ZegoAudioCodecID.DEFAULT;

  /**
   * 码率，单位为 kbps，默认码率 48kbps。
   * </p>
   * 注：ZegoAudioConfigPreset 自带码率信息，采用 ZegoAudioConfigPreset 后，bitrate 信息无需设置。
   */
  public int bitrate;

  /**
   * 声道数，默认 MONO 单声道。
   * </p>
   * 注：ZegoAudioConfigPreset 自带声道数信息，采用 ZegoAudioConfigPreset 后，channel 信息无需设置。
   */
  public ZegoAudioChannel channel;


  /**
   * 创建音频编码配置。
   * <p>
   * 此接口默认创建的音频编码配置为标准音频通话质量
   */
  public ZegoAudioConfig() {
    // Delegates so that the no-argument config gets 48 kbps mono, matching the field defaults
    // documented above.
    this(ZegoAudioConfigPreset.STANDARD_QUALITY);
  }

  /**
   * 使用 ZegoAudioConfigPreset 创建音频编码配置。
   *
   * @param preset 音频编码预设，决定码率与声道数
   */
  public ZegoAudioConfig(ZegoAudioConfigPreset preset) {
    // A null preset throws NullPointerException here, since switching on an enum dereferences it.
    switch (preset) {
      // Each preset sets both bitrate and channel together, e.g. HIGH_QUALITY_STEREO gives 192
      // kbps stereo.
      case BASIC_QUALITY:
        bitrate = 16;
        channel = ZegoAudioChannel.MONO;
        break;
      case STANDARD_QUALITY:
        bitrate = 48;
        channel = ZegoAudioChannel.MONO;
        break;
      case STANDARD_QUALITY_STEREO:
        bitrate = 56;
        channel = ZegoAudioChannel.STEREO;
        break;
      case HIGH_QUALITY:
        bitrate = 128;
        channel = ZegoAudioChannel.MONO;
        break;
      case HIGH_QUALITY_STEREO:
        bitrate = 192;
        channel = ZegoAudioChannel.STEREO;
        break;
      // A preset not listed leaves bitrate at 0 and channel null, so such a config has to be
      // filled in by hand.
      default:
        break;
    }
  }
}
